/*
 * Coroutine body that trims the device-name input held in uiStateFlow, caps it at 15 characters,
 * stores it through preferencesDataStore and publishes it back to uiStateFlow with a status
 * message. It has no suspension point, so one pass of invokeSuspend finishes the work.
 */
package app.main;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SaveDeviceNameCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public SaveDeviceNameCoroutine(MainViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new SaveDeviceNameCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create builds a fresh instance bound to the given continuation, and the body runs on
        // that copy rather than on this one.
        SaveDeviceNameCoroutine coroutine = (SaveDeviceNameCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        MainViewModel viewModel = this.viewModel;
        // Trimming happens before the cut. For example, '  Kitchen Gateway West  ' trims to 20
        // characters, and take keeps the first 15, 'Kitchen Gateway'.
        String deviceName = StringsKt.take(StringsKt.trim(viewModel.uiStateFlow.getValue().deviceNameInputValue).toString(), 15);
        viewModel.preferencesDataStore.saveDeviceName(deviceName);
        // A name that is blank after trimming is still saved; it sets the flag argument false and
        // shows 'Device name cleared'. Any other name sets the flag true and shows 'Device name
        // saved'.
        viewModel.uiStateFlow.setValue(MainUiState.copy(viewModel.uiStateFlow.getValue(), null, null, deviceName, null, null, null, false, false, false, false, false, false, !StringsKt.isBlank(deviceName), 0, 0, 0, 0, 0L, !StringsKt.isBlank(deviceName) ? "Device name saved" : "Device name cleared", false, false, false, false, false, null, false, 66842619));
        Log.d("MainViewModel", "Device name saved: ".concat(deviceName));
        return Unit.INSTANCE;
    }
}
