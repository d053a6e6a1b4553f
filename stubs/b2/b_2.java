// Renamed lifecycle/flow statics: viewModelScope and stateIn.
package b2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

public final class b_2 {
    private b_2() {}

    public static CoroutineScope H(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static <T> b7.d0_2<T> a0(Flow<? extends T> flow, CoroutineScope scope, SharingStarted started, T initialValue) {
        return new b7.d0_2<T>(FlowKt.stateIn(flow, scope, started, initialValue));
    }
}
