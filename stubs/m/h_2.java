// The Arrangement constants the decompiled code reads.
package m;

import androidx.compose.foundation.layout.Arrangement;

public final class h_2 {
    private h_2() {}

    public static final e_2 a = new e_2(Arrangement.INSTANCE.getStart());
    public static final d_2 e = new d_2(Arrangement.INSTANCE.getSpaceEvenly());
    public static final d_2 f = new d_2(Arrangement.INSTANCE.getSpaceBetween());
}
