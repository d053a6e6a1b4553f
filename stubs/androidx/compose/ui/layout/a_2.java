// Renamed LayoutKt.modifierMaterializerOf.
package androidx.compose.ui.layout;

public final class a_2 {
    private a_2() {}

    public static e0.d_2 j(i0.p_2 modifier) {
        return new e0.d_2(LayoutKt.modifierMaterializerOf(modifier.real));
    }
}
