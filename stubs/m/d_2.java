// Renamed Arrangement.HorizontalOrVertical.
package m;

import androidx.compose.foundation.layout.Arrangement;

public final class d_2 extends e_2 {
    public d_2(Arrangement.HorizontalOrVertical real) {
        super(real);
    }
}
