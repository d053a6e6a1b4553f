// Renamed Arrangement.Horizontal.
package m;

import androidx.compose.foundation.layout.Arrangement;

public class e_2 {
    public final Arrangement.Horizontal real;

    public e_2(Arrangement.Horizontal real) {
        this.real = real;
    }
}
