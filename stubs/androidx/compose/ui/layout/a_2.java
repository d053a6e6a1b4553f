// Renamed LayoutKt.modifierMaterializerOf.
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {}

    public static e0.d_2 j(Modifier modifier) {
        return new e0.d_2(LayoutKt.modifierMaterializerOf(modifier));
    }
}
