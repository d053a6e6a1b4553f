// BoxKt: rememberBoxMeasurePolicy and the content-less Box(modifier).
package m;

import androidx.compose.foundation.layout.BoxKt;

public final class p_2 {
    private p_2() {}

    public static z0.y_2 c(i0.g_2 alignment, boolean propagateMinConstraints, x.d0_2 composer) {
        z0.y_2 policy = new z0.y_2(BoxKt.rememberBoxMeasurePolicy(alignment.real, propagateMinConstraints, composer.real, 0));
        composer.sync();
        return policy;
    }

    public static void a(i0.p_2 modifier, x.m_2 composer, int changed) {
        x.d0_2 wrapper = (x.d0_2) composer;
        BoxKt.Box(modifier.real, wrapper.real, 0);
        wrapper.sync();
    }
}
