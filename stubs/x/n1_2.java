// Renamed androidx.compose.runtime.MutableState: wraps the real MutableState.
package x;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public class n1_2<T> extends r3_2<T> implements MutableState<T> {
    public n1_2(MutableState<T> real) {
        super(real);
    }

    @Override
    public void setValue(T value) {
        ((MutableState<T>) real).setValue(value);
    }

    @Override
    public T component1() {
        return getValue();
    }

    @Override
    public Function1<T, kotlin.Unit> component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
