// Renamed androidx.compose.runtime.State: wraps the real State, so reads are tracked by Compose.
package x;

import androidx.compose.runtime.State;

public class r3_2 {
    public final State<Object> real;

    public r3_2(State<Object> real) {
        this.real = real;
    }

    public Object getValue() {
        return real.getValue();
    }
}
