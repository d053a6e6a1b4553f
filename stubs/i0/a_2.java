// The Alignment.Companion constants the decompiled code reads.
package i0;

import androidx.compose.ui.Alignment;

public final class a_2 {
    private a_2() {}

    public static final g_2 k = new g_2(Alignment.Companion.getTopStart());
    public static final g_2 l = new g_2(Alignment.Companion.getTopEnd());
    public static final g_2 n = new g_2(Alignment.Companion.getCenter());
    public static final g_2 o = new g_2(Alignment.Companion.getBottomCenter());
    public static final f_2 p = new f_2(Alignment.Companion.getTop());
    public static final f_2 q = new f_2(Alignment.Companion.getCenterVertically());
    public static final e_2 r = new e_2(Alignment.Companion.getStart());
    public static final e_2 s = new e_2(Alignment.Companion.getCenterHorizontally());
}
