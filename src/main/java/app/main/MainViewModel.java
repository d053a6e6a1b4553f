package app.main;

import android.app.Application;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.evdavex.gateway.data.local.AppDatabase;
import com.evdavex.gateway.data.local.PreferencesDataStore;
import com.evdavex.gateway.data.local.ReportState;
import com.evdavex.gateway.data.local.SendState;
import com.evdavex.gateway.data.local.SmsJobDao;
import com.evdavex.gateway.data.remote.ApiService;

import java.util.LinkedHashMap;
import androidx.lifecycle.AndroidViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

/**
 * Owns the main screen state; every coroutine started in the constructor runs in this model's
 * scope.
 */
public final class MainViewModel extends AndroidViewModel {
    public final PreferencesDataStore preferencesDataStore;
    public final SmsJobDao smsJobDao;
    public final ApiService apiService;
    public final MutableStateFlow<MainUiState> uiStateFlow;
    public final b7.d0_2 countsState;
    public final b7.d0_2 uiState;

    public MainViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        PreferencesDataStore.Companion companion = PreferencesDataStore.Companion;
        this.preferencesDataStore = companion.getInstance(application);
        this.smsJobDao = AppDatabase.Companion.getInstance(application).smsJobDao();
        this.apiService = ApiService.Companion.getInstance();
        new LinkedHashMap();
        // Starts with empty strings, zero counts, null status and update info, and the three
        // keep-alive style toggles set to true.
        this.uiStateFlow = b7.h0_2.b(new MainUiState("", "", "", "", "", "", false, false, false, false, false, false, false, 0, 0, 0, 0, 0L, null, true, true, true, false, false, null, false));
        this.uiState = new b7.d0_2(this.uiStateFlow);
        Flow<Integer> pendingCountFlow = this.smsJobDao.countBySendState(SendState.PENDING);
        Flow<Integer> sentCountFlow = this.smsJobDao.countBySendState(SendState.SENT);
        Flow<Integer> failedCountFlow = this.smsJobDao.countBySendState(SendState.FAILED);
        Flow<Integer> unreportedCountFlow = this.smsJobDao.countByReportState(ReportState.NOT_REPORTED);

        // The same transform turns four count flows into one CountsState, in the order pending,
        // sent, failed, unreported.
        CountsCombiner countsTransform = new CountsCombiner();

        Flow[] countFlows = new Flow[]{pendingCountFlow, sentCountFlow, failedCountFlow, unreportedCountFlow};
        // Until the DAO flows emit, subscribers see all counts as zero.
        this.countsState = b2.b_2.a0(new b7.m_2(countFlows, countsTransform, 2), b2.b_2.H(this), b7.k0_2.b, new CountsState(0, 0, 0, 0));
        m6.c_2.p(b2.b_2.H(this), null, 0, new DeviceNameAutoFill(this), 3);
        m6.c_2.p(b2.b_2.H(this), null, 0, new AuthTokenCollector(this), 3);

        m6.c_2.p(b2.b_2.H(this), null, 0, new DeviceNameCollector(this), 3);

        m6.c_2.p(b2.b_2.H(this), null, 0, new OwnPhoneNumberCollector(this), 3);

        m6.c_2.p(b2.b_2.H(this), null, 0, new AppEnabledCollector(this), 3);

        m6.c_2.p(b2.b_2.H(this), null, 0, new LastFetchTimeCollector(this), 3);

        m6.c_2.p(b2.b_2.H(this), null, 0, new BatteryHintCollector(this), 3);

        m6.c_2.p(b2.b_2.H(this), null, 0, new JobFlowCollector(this), 3);

        m6.c_2.p(b2.b_2.H(this), null, 0, new WifiLockCollector(this), 3);

        m6.c_2.p(b2.b_2.H(this), null, 0, new KeepAliveCollector(this), 3);

        m6.c_2.p(b2.b_2.H(this), null, 0, new StartOnBootCollector(this), 3);

        // The update check goes through Dispatchers.IO as its dispatcher, unlike the collectors above,
        // because checkForUpdate is a blocking call.
        m6.c_2.p(b2.b_2.H(this), Dispatchers.getIO(), 0, new CheckForUpdatesCoroutine(this, null), 2);
    }

    // Keeps every field except showUpdateDialog, which becomes false
    public final void resetUiState() {
        this.uiStateFlow.setValue(MainUiState.copy((MainUiState) this.uiStateFlow.getValue(), null, null, null, null, null, null, false, false, false, false, false, false, false, 0, 0, 0, 0, 0L, null, false, false, false, false, false, null, false, 33554431));
    }

    public final void onSmsPermissionChanged(boolean z) {
        // The mask 67108607 keeps every field except hasSmsPermission, which takes the value z.
        this.uiStateFlow.setValue(MainUiState.copy((MainUiState) this.uiStateFlow.getValue(), null, null, null, null, null, null, false, false, z, false, false, false, false, 0, 0, 0, 0, 0L, null, false, false, false, false, false, null, false, 67108607));
        // This reads the state after the update above, so a denial is handled only while the app
        // is enabled.
        if (!z && ((MainUiState) this.uiStateFlow.getValue()).isAppEnabled) {
            m6.c_2.p(b2.b_2.H(this), null, 0, new SmsPermissionDenied(this), 3);
        }
    }
}
