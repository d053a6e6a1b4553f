/*
 * Zero-argument click handlers bound to one MainViewModel, each instance fixed to a single action
 * by caseIndex. invoke always delegates to runAction and returns Unit. runAction does one of three
 * things: it launches a coroutine object in the view model's scope, writes a copy of the current
 * MainUiState back to uiStateFlow, or calls resetUiState and then tries to open the update's
 * download URL through an ACTION_VIEW intent. Launched work is tied to viewModelScope, so it ends
 * when the view model is cleared, not when the caller goes away.
 */
package app.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.evdavex.gateway.data.remote.UpdateInfoDto;

public final class ActionLambda extends Lambda<Object> implements Function0<Object> {
    public final int caseIndex;
    public final MainViewModel viewModel;

    public ActionLambda(MainViewModel viewModel, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    /**
     * All eight branches make the same call, so the choice of action is made only inside
     * runAction.
     */
    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                runAction();
                return Unit.INSTANCE;
            case 1:
                runAction();
                return Unit.INSTANCE;
            case 2:
                runAction();
                return Unit.INSTANCE;
            case 3:
                runAction();
                return Unit.INSTANCE;
            case 4:
                runAction();
                return Unit.INSTANCE;
            case 5:
                runAction();
                return Unit.INSTANCE;
            case 6:
                runAction();
                return Unit.INSTANCE;
            default:
                runAction();
                return Unit.INSTANCE;
        }
    }

    public final void runAction() {
        Intent intent;
        int caseIndex = this.caseIndex;
        MainViewModel viewModel = this.viewModel;
        switch (caseIndex) {
            case 0:
                // getClass() is called only for its side effect: a null viewModel throws
                // NullPointerException here, before launch.
                viewModel.getClass();
                // launch returns at once with a Job that is discarded, so this method never waits
                // for the coroutine or sees its outcome.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveOwnPhoneNumber(viewModel));
                return;
            case 1:
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetStatistics(viewModel));
                return;
            case 2:
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppEnableToggle(viewModel));
                return;
            case 3:
                // Case 3 is the only branch that edits state synchronously, reading the current
                // value and setting a new copy on the calling thread.
                MutableStateFlow<MainUiState> uiState = viewModel.uiStateFlow;
                uiState.setValue(MainUiState.copy(uiState.getValue(), null, null, null, null, null, null, false, false, false, false, false, false, false, 0, 0, 0, 0, 0L, null, false, false, false, false, false, null, false, 67107839));
                return;
            case 4:
                viewModel.resetUiState();
                return;
            case 5:
                viewModel.resetUiState();
                // updateInfo is read after resetUiState. A null updateInfo or a null download URL
                // leaves intent null, and the method then returns without starting anything.
                UpdateInfoDto updateInfo = viewModel.uiStateFlow.getValue().updateInfo;
                if (updateInfo != null) {
                    String downloadUrl = updateInfo.getDownloadUrl();
                    intent = downloadUrl != null ? new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)) : null;
                } else {
                    intent = null;
                }
                if (intent != null) {
                    try {
                        Context context = viewModel.getApplication();
                        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a
                        // non-activity context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        return;
                    } catch (Exception ignored) {
                        // Any exception from startActivity, such as ActivityNotFoundException when
                        // no app handles the URL, is dropped silently.
                        return;
                    }
                }
                return;
            case 6:
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveAuthToken(viewModel));
                return;
            // Default serves caseIndex 7 and any other value. The null completion is not used by
            // the running body, because create builds a fresh instance with the continuation that
            // launch supplies.
            default:
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveDeviceNameCoroutine(viewModel, null));
                return;
        }
    }
}
