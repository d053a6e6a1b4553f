// BoxKt: rememberBoxMeasurePolicy and the content-less Box(modifier).
package m;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class p_2 {
    private p_2() {}

    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints, x.d0_2 composer) {
        MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer.real, 0);
        composer.sync();
        return policy;
    }

    public static void a(Modifier modifier, x.m_2 composer, int changed) {
        x.d0_2 wrapper = (x.d0_2) composer;
        BoxKt.Box(modifier, wrapper.real, 0);
        wrapper.sync();
    }
}
