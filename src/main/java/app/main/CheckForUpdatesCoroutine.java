/*
 * Runs one update check for MainViewModel. It calls apiService.checkForUpdate, and when the
 * returned version code is above 2 it writes updateAvailable, updateInfo and showUpdateDialog into
 * the view model's uiStateFlow, leaving every other field as it was. MainViewModel launches it
 * once, on Dispatchers.IO. Error results and exceptions from the call only reach the log and leave
 * the UI state untouched.
 */
package app.main;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.evdavex.gateway.data.remote.ApiService;
import com.evdavex.gateway.data.remote.UpdateInfoDto;

public final class CheckForUpdatesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel this$0;

    /**
     * Arity 2 matches invoke(scope, continuation). The view model is kept so the body can reach
     * its apiService and uiStateFlow.
     */
    public CheckForUpdatesCoroutine(MainViewModel mainViewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = mainViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The incoming value is ignored, and each start gets a fresh instance bound to the same
        // view model.
        return new CheckForUpdatesCoroutine(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Casts both arguments, builds a fresh instance through create and runs its body at once
        // with Unit as the resumed result.
        return ((CheckForUpdatesCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when the resumed result carries a failure, before any network work starts.
        ResultKt.throwOnFailure(result);
        MainViewModel mainViewModel = this.this$0;
        try {
            ApiService.ApiResult apiResultCheckForUpdate = mainViewModel.apiService.checkForUpdate();
            if (apiResultCheckForUpdate instanceof ApiService.ApiResult.Success) {
                // Example: versionCode 3 takes the update branch below, while 2 or lower only logs
                // that the app is up to date.
                UpdateInfoDto updateInfoDto = (UpdateInfoDto) ((ApiService.ApiResult.Success) apiResultCheckForUpdate).getData();
                // 2 is the version code of this build
                if (updateInfoDto.getVersionCode() > 2) {
                    Log.d("MainViewModel", "Update available: " + updateInfoDto.getVersion() + " (current: 2)");
                    MutableStateFlow<MainUiState> uiStateFlow = mainViewModel.uiStateFlow;
                    // Mask 8388607 is 2^23 − 1, so bits 0–22 keep the first 23 fields, and only
                    // updateAvailable=true, updateInfo=this DTO and showUpdateDialog=true come
                    // from the arguments.
                    uiStateFlow.setValue(MainUiState.copy(uiStateFlow.getValue(), null, null, null, null, null, null, false, false, false, false, false, false, false, 0, 0, 0, 0, 0L, null, false, false, false, false, true, updateInfoDto, true, 8388607));
                } else {
                    Log.d("MainViewModel", "App is up to date (current: 2, latest: " + updateInfoDto.getVersionCode() + ")");
                }
            } else if (apiResultCheckForUpdate instanceof ApiService.ApiResult.Error) {
                Log.e("MainViewModel", "Failed to check for updates: " + ((ApiService.ApiResult.Error) apiResultCheckForUpdate).getMessage());
            }
        } catch (Exception e) {
            // An Exception from the call or the cast is logged and swallowed, so the launched job
            // completes normally and the UI state stays as it was.
            Log.e("MainViewModel", "Error checking for updates", e);
        }
        return Unit.INSTANCE;
    }
}
