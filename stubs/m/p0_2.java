// RowKt.rowMeasurePolicy.
package m;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;

public final class p0_2 {
    private p0_2() {}

    public static MeasurePolicy a(e_2 horizontalArrangement, i0.f_2 verticalAlignment, x.d0_2 composer) {
        MeasurePolicy policy = RowKt.rowMeasurePolicy(horizontalArrangement.real, verticalAlignment.real, composer.real, 0);
        composer.sync();
        return policy;
    }
}
