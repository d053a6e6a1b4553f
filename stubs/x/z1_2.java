// Renamed androidx.compose.runtime.CompositionLocalMap.
package x;

import androidx.compose.runtime.CompositionLocalMap;

public final class z1_2 {
    public final CompositionLocalMap real;

    public z1_2(CompositionLocalMap real) {
        this.real = real;
    }
}
