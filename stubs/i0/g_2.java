// Renamed androidx.compose.ui.Alignment.
package i0;

import androidx.compose.ui.Alignment;

public final class g_2 {
    public final Alignment real;

    public g_2(Alignment real) {
        this.real = real;
    }
}
