// RowKt.rowMeasurePolicy.
package m;

import androidx.compose.foundation.layout.RowKt;

public final class p0_2 {
    private p0_2() {}

    public static z0.y_2 a(e_2 horizontalArrangement, i0.f_2 verticalAlignment, x.d0_2 composer) {
        z0.y_2 policy = new z0.y_2(RowKt.rowMeasurePolicy(horizontalArrangement.real, verticalAlignment.real, composer.real, 0));
        composer.sync();
        return policy;
    }
}
