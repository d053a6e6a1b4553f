// A restart scope: d is the lambda the runtime calls (with the composer and changed flags) to
// recompose the function that ended the group.
package x;

public final class f2_2 {
    public g4.n_2 d;
}
