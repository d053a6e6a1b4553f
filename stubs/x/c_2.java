// Renamed androidx.compose.runtime.Applier: wraps the real applier of a composer.
package x;

import androidx.compose.runtime.Applier;

public final class c_2 {
    public final Applier<?> real;

    public c_2(Applier<?> real) {
        this.real = real;
    }
}
