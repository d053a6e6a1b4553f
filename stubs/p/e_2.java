// Renamed RoundedCornerShape (wraps any real Shape).
package p;

import androidx.compose.ui.graphics.Shape;

public final class e_2 {
    public final Shape real;

    public e_2(Shape real) {
        this.real = real;
    }
}
