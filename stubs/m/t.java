// ColumnKt.columnMeasurePolicy with Arrangement.Top (R8 removed the constant).
package m;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

public final class t {
    private t() {}

    public static MeasurePolicy a(Alignment.Horizontal horizontalAlignment, x.d0_2 composer) {
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer.real, 0);
        composer.sync();
        return policy;
    }
}
