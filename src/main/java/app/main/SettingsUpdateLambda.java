/*
 * One-argument callbacks that feed settings edits into a MainViewModel, each instance fixed to one
 * setting by caseIndex. invoke casts the argument according to caseIndex and forwards it to
 * onTextChanged or onToggleChanged, which switch on caseIndex again. Text edits are written
 * straight into uiStateFlow through MainUiState.copy, while toggle changes launch a coroutine in
 * the view model's scope that carries the new boolean.
 */
package app.main;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SettingsUpdateLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final int caseIndex;
    public final MainViewModel viewModel;

    public SettingsUpdateLambda(MainViewModel viewModel, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    /**
     * The argument type must match caseIndex: a Boolean for 1 to 3 and a String for any other
     * value. A mismatch throws ClassCastException, a null Boolean fails when unboxed, and null
     * text fails checkNotNullParameter.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (caseIndex) {
            case 0:
                onTextChanged((String) p1);
                return Unit.INSTANCE;
            case 1:
                onToggleChanged(((Boolean) p1).booleanValue());
                return Unit.INSTANCE;
            case 2:
                onToggleChanged(((Boolean) p1).booleanValue());
                return Unit.INSTANCE;
            case 3:
                onToggleChanged(((Boolean) p1).booleanValue());
                return Unit.INSTANCE;
            case 4:
                onTextChanged((String) p1);
                return Unit.INSTANCE;
            default:
                onTextChanged((String) p1);
                return Unit.INSTANCE;
        }
    }

    public final void onTextChanged(String text) {
        int caseIndex = this.caseIndex;
        MainViewModel viewModel = this.viewModel;
        switch (caseIndex) {
            // Case 0 places the text in the sixth copy argument and case 4 places it in the
            // second, both unchanged; only the default branch limits length.
            case 0:
                Intrinsics.checkNotNullParameter(text, "it");
                viewModel.getClass();
                viewModel.uiStateFlow.setValue(MainUiState.copy(viewModel.uiStateFlow.getValue(), null, null, null, null, null, text, false, false, false, false, false, false, false, 0, 0, 0, 0, 0L, null, false, false, false, false, false, null, false, 67108831));
                return;
            case 4:
                Intrinsics.checkNotNullParameter(text, "it");
                viewModel.getClass();
                viewModel.uiStateFlow.setValue(MainUiState.copy(viewModel.uiStateFlow.getValue(), null, text, null, null, null, null, false, false, false, false, false, false, false, 0, 0, 0, 0, 0L, null, false, false, false, false, false, null, false, 67108861));
                return;
            default:
                Intrinsics.checkNotNullParameter(text, "it");
                viewModel.getClass();
                // take(text, 15) cuts without trimming. A 20-character paste keeps its first 15
                // characters, leading spaces included, and shorter input passes through whole.
                viewModel.uiStateFlow.setValue(MainUiState.copy(viewModel.uiStateFlow.getValue(), null, null, null, StringsKt.take(text, 15), null, null, false, false, false, false, false, false, false, 0, 0, 0, 0, 0L, null, false, false, false, false, false, null, false, 67108855));
                return;
        }
    }

    /**
     * invoke reaches this only for caseIndex 1, 2 and 3; case 3 lands in the default branch.
     */
    public final void onToggleChanged(boolean enabled) {
        int caseIndex = this.caseIndex;
        MainViewModel viewModel = this.viewModel;
        switch (caseIndex) {
            case 1:
                viewModel.getClass();
                // The new value travels inside the coroutine object, and launch returns without
                // waiting for it to run.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WifiLockToggle(viewModel, enabled));
                return;
            case 2:
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetKeepAliveEnabled(viewModel, enabled));
                return;
            default:
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetStartOnBootEnabled(viewModel, enabled));
                return;
        }
    }
}
