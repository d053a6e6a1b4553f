// Renamed androidx.compose.runtime.State: wraps the real State, so reads are tracked by Compose.
package x;

import androidx.compose.runtime.State;

public class r3_2<T> implements State<T> {
    public final State<T> real;

    public r3_2(State<T> real) {
        this.real = real;
    }

    @Override
    public T getValue() {
        return real.getValue();
    }
}
