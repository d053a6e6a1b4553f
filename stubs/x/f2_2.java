// A restart scope: d is the lambda the runtime calls (with the composer and changed flags) to
// recompose the function that ended the group.
package x;

import kotlin.jvm.functions.Function2;

public final class f2_2 {
    public Function2<Object, Object, Object> d;
}
