// Renamed kotlin.jvm.internal.Lambda (the base class of Kotlin lambdas, with its arity).
package h4;

public abstract class j_2 extends kotlin.jvm.internal.Lambda<Object> {
    public j_2(int arity) {
        super(arity);
    }
}
