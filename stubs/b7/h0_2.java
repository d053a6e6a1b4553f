// Renamed StateFlowKt.MutableStateFlow.
package b7;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class h0_2 {
    private h0_2() {}

    public static <T> MutableStateFlow<T> b(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
