// Renamed Kotlin/Room statics (Intrinsics, ResultKt): each member calls the real function.
package z1;

public final class f_2 {
    private f_2() {}

    public static void H(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean l(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static void N2(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
