// Renamed androidx.compose.foundation.layout.ColumnScope (the receiver of Card content).
package m;

import androidx.compose.foundation.layout.ColumnScope;

public final class u {
    public final ColumnScope real;

    public u(ColumnScope real) {
        this.real = real;
    }
}
