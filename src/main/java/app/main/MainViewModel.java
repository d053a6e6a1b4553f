/*
 * Holds the main screen's state for as long as its viewModelScope lives. It obtains the
 * preferences store, the SMS job DAO and the API service once, seeds a
 * MutableStateFlow<MainUiState>, and exposes it read-only as uiState. The constructor also turns
 * four DAO count queries into the countsState flow and launches coroutines, each given this view
 * model, one of which checks for updates on Dispatchers.IO. The public methods change the state
 * only by replacing it with a masked MainUiState.copy of the current value.
 */
package app.main;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.evdavex.gateway.data.local.AppDatabase;
import com.evdavex.gateway.data.local.PreferencesDataStore;
import com.evdavex.gateway.data.local.ReportState;
import com.evdavex.gateway.data.local.SendState;
import com.evdavex.gateway.data.local.SmsJobDao;
import com.evdavex.gateway.data.remote.ApiService;

public final class MainViewModel extends AndroidViewModel {
    public final PreferencesDataStore preferencesDataStore;
    public final SmsJobDao smsJobDao;
    public final ApiService apiService;
    /**
     * Writable state. The update check and the methods below replace its value wholesale through
     * MainUiState.copy rather than editing fields.
     */
    public final MutableStateFlow<MainUiState> uiStateFlow;
    /**
     * Holds CountsState(0, 0, 0, 0) until each of the four count flows has emitted, because
     * combine waits for a first value from every source before calling the transform.
     */
    public final StateFlow<CountsState> countsState;
    public final StateFlow<MainUiState> uiState;

    public MainViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.preferencesDataStore = PreferencesDataStore.Companion.getInstance(application);
        this.smsJobDao = AppDatabase.Companion.getInstance(application).smsJobDao();
        this.apiService = ApiService.Companion.getInstance();
        // Initial snapshot: six empty strings, every flag false except wifiLockEnabled,
        // keepAliveEnabled and startOnBootEnabled, zero counts and fetch time, and null
        // statusMessage and updateInfo.
        this.uiStateFlow = StateFlowKt.MutableStateFlow(new MainUiState("", "", "", "", "", "", false, false, false, false, false, false, false, 0, 0, 0, 0, 0L, null, true, true, true, false, false, null, false));
        // Same state without setValue, so readers of uiState cannot replace it.
        this.uiState = FlowKt.asStateFlow(this.uiStateFlow);
        Flow<Integer> pendingCountFlow = this.smsJobDao.countBySendState(SendState.PENDING);
        Flow<Integer> sentCountFlow = this.smsJobDao.countBySendState(SendState.SENT);
        Flow<Integer> failedCountFlow = this.smsJobDao.countBySendState(SendState.FAILED);
        Flow<Integer> unreportedCountFlow = this.smsJobDao.countByReportState(ReportState.NOT_REPORTED);

        CountsCombiner countsTransform = new CountsCombiner();

        Flow[] countFlows = new Flow[]{pendingCountFlow, sentCountFlow, failedCountFlow, unreportedCountFlow};
        // Eager sharing starts collecting immediately in viewModelScope and keeps collecting until
        // the view model is cleared, even with no subscriber.
        this.countsState = FlowKt.stateIn(FlowKt.combine(countFlows[0], countFlows[1], countFlows[2], countFlows[3], countsTransform), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), new CountsState(0, 0, 0, 0));
        // These eleven launches use viewModelScope's own dispatcher, and all are cancelled
        // together with that scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceNameAutoFill(this));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AuthTokenCollector(this));

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceNameCollector(this));

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OwnPhoneNumberCollector(this));

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppEnabledCollector(this));

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LastFetchTimeCollector(this));

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BatteryHintCollector(this));

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new JobFlowCollector(this));

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WifiLockCollector(this));

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeepAliveCollector(this));

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartOnBootCollector(this));

        // The update check goes through Dispatchers.IO as its dispatcher, unlike the collectors above,
        // because checkForUpdate is a blocking call.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CheckForUpdatesCoroutine(this, null));
    }

    // Keeps every field except showUpdateDialog, which becomes false
    public final void resetUiState() {
        this.uiStateFlow.setValue(MainUiState.copy(this.uiStateFlow.getValue(), null, null, null, null, null, null, false, false, false, false, false, false, false, 0, 0, 0, 0, 0L, null, false, false, false, false, false, null, false, 33554431));
    }

    /**
     * Records the new permission first, then reads isAppEnabled from the updated state. Only a
     * revocation while the app is enabled launches SmsPermissionDenied.
     */
    public final void onSmsPermissionChanged(boolean granted) {
        // The mask 67108607 keeps every field except hasSmsPermission, which takes the value granted.
        this.uiStateFlow.setValue(MainUiState.copy(this.uiStateFlow.getValue(), null, null, null, null, null, null, false, false, granted, false, false, false, false, 0, 0, 0, 0, 0L, null, false, false, false, false, false, null, false, 67108607));
        if (!granted && this.uiStateFlow.getValue().isAppEnabled) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SmsPermissionDenied(this));
        }
    }
}
