// Renamed androidx.compose.runtime.MutableState: wraps the real MutableState.
package x;

import androidx.compose.runtime.MutableState;

public class n1_2 extends r3_2 {
    public n1_2(MutableState<Object> real) {
        super(real);
    }

    public void setValue(Object value) {
        ((MutableState<Object>) real).setValue(value);
    }
}
