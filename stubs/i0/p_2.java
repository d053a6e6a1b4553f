// Renamed androidx.compose.ui.Modifier: wraps the real modifier; f(other) is then(other).
package i0;

import androidx.compose.ui.Modifier;

public class p_2 {
    public final Modifier real;

    public p_2(Modifier real) {
        this.real = real;
    }

    public p_2 f(p_2 other) {
        return new p_2(real.then(other.real));
    }
}
