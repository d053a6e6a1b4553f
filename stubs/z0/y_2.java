// Renamed androidx.compose.ui.layout.MeasurePolicy.
package z0;

import androidx.compose.ui.layout.MeasurePolicy;

public final class y_2 {
    public final MeasurePolicy real;

    public y_2(MeasurePolicy real) {
        this.real = real;
    }
}
