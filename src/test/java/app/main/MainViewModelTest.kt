/*
 * Drives MainViewModel against the app's real database, preferences store and WorkManager, with a
 * local server for update checks. Each test seeds state and then builds a fresh view model. It
 * triggers UI actions through SettingsUpdateLambda and ActionLambda by index. It then polls
 * uiStateFlow with waitFor, because the view model's work finishes on other threads and reaches
 * the state through the main looper. setUp initialises WorkManager and empties the jobs table, so
 * counts start from zero. Preferences are not reset, so each test sets the values it depends on.
 */
package app.main

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.sync2.WorkerScheduler
import com.evdavex.gateway.SmsGatewayApplication
import com.evdavex.gateway.data.local.AppDatabase
import com.evdavex.gateway.data.local.PreferencesDataStore
import com.evdavex.gateway.data.local.SendState
import com.evdavex.gateway.data.local.SmsJobEntity
import com.evdavex.gateway.startProviders
import com.evdavex.gateway.startServer
import com.evdavex.gateway.waitFor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val app: SmsGatewayApplication = ApplicationProvider.getApplicationContext()
    private val prefs = PreferencesDataStore.getInstance(app)
    private val dao = AppDatabase.getInstance(app).smsJobDao()

    @Before
    fun setUp() {
        startProviders()
        runBlocking { dao.deleteAll() }
    }

    private fun MainViewModel.state() = uiStateFlow.value

    /**
     * Looks at the unique fetch-and-send work; only a queued or running chain counts as active, so
     * a cancelled or finished one reads as off.
     */
    private fun workActive() = WorkManager.getInstance(app).getWorkInfosForUniqueWork(WorkerScheduler.FETCH_AND_SEND_WORK).get()
        .any { it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING }

    @Test
    fun stateFollowsPreferencesAndCountsAndFillsTheDeviceName() {
        // A blank name makes the view model fill in the device model, cut to 15 characters, and
        // write that back to the store.
        prefs.saveDeviceName("")
        runBlocking {
            prefs.saveOwnPhoneNumber("+123")
            prefs.setWifiLockEnabled(true)
            dao.insertAllIfNotExists(listOf(SmsJobEntity("a", "+1", "t"), SmsJobEntity("b", "+1", "t"), SmsJobEntity("c", "+1", "t")))
            // Leaves a and b pending and c sent with status 2 to report, which gives the pending,
            // sent and unreported counts of 2, 1 and 1 below.
            dao.updateAfterSend("c", SendState.SENT, 2, null)
        }
        val vm = MainViewModel(app)
        waitFor { vm.state().pendingCount == 2 && vm.state().sentCount == 1 && vm.state().unreportedCount == 1 }
        waitFor { vm.state().ownPhoneNumber == "+123" && vm.state().wifiLockEnabled && !vm.state().keepAliveEnabled }
        waitFor { vm.state().deviceName == Build.MODEL.take(15) }
        assertEquals(Build.MODEL.take(15), prefs.getDeviceNameSync())
    }

    @Test
    fun savingTokenDeviceNameAndPhoneStoresThem() {
        val vm = MainViewModel(app)
        // Index 4 edits the token input and action 6 saves it; the padded value is expected to be
        // stored trimmed.
        SettingsUpdateLambda(vm, 4).invoke("  secret  ")
        ActionLambda(vm, 6).invoke()
        waitFor { vm.state().statusMessage == "Token saved" }
        assertEquals("secret", runBlocking { prefs.getAuthTokenSync() })
        // Any later write to the store emits the token again; the saved marker stays.
        runBlocking { prefs.setWifiLockEnabled(!prefs.isWifiLockEnabledSync()) }
        // Gives the store's write and its new emission time to reach the main looper before the
        // flag is read.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.state().isTokenSaved)
        // Input made only of whitespace clears the token, which is then stored as empty.
        SettingsUpdateLambda(vm, 4).invoke("   ")
        ActionLambda(vm, 6).invoke()
        waitFor { vm.state().statusMessage == "Token cleared" }
        assertEquals("", runBlocking { prefs.getAuthTokenSync() })

        // The input field already keeps only the first 15 characters, leading space included ("
        // Office phone 0"), and saving then trims that to "Office phone 0".
        SettingsUpdateLambda(vm, 5).invoke(" Office phone 0123456")
        assertEquals(" Office phone 0", vm.state().deviceNameInputValue)
        ActionLambda(vm, 7).invoke()
        waitFor { vm.state().statusMessage == "Device name saved" }
        assertEquals("Office phone 0", prefs.getDeviceNameSync())
        assertTrue(vm.state().isDeviceNameSaved)

        SettingsUpdateLambda(vm, 0).invoke(" +15551234 ")
        ActionLambda(vm, 0).invoke()
        waitFor { vm.state().statusMessage == "Phone number saved" && vm.state().isOwnPhoneNumberSaved }
        assertEquals("+15551234", runBlocking { prefs.getOwnPhoneNumberSync() })
    }

    @Test
    fun toggleRefusesThenTurnsOnShowsBatteryDialogOnceAndDenialTurnsOff() {
        // An empty token makes sure the second attempt below is refused because of the token, not
        // the permission.
        runBlocking { prefs.saveAuthToken("") }
        val vm = MainViewModel(app)
        vm.onSmsPermissionChanged(false)
        ActionLambda(vm, 2).invoke()
        waitFor { vm.state().statusMessage == "SMS permission required. Please grant permission first." }

        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS)
        vm.onSmsPermissionChanged(true)
        ActionLambda(vm, 2).invoke()
        waitFor { vm.state().statusMessage == "Please save an auth token first." }
        assertFalse(runBlocking { prefs.isAppEnabledSync() })

        runBlocking { prefs.saveAuthToken("tok") }
        // The view model reads the token from its state, so the toggle waits until the store's new
        // value has arrived there.
        waitFor { vm.state().authToken == "tok" }
        ActionLambda(vm, 2).invoke()
        waitFor { vm.state().statusMessage == "Gateway ON - Workers started" && vm.state().isAppEnabled }
        assertTrue(vm.state().shouldShowBatteryDialog)
        assertTrue(runBlocking { prefs.isAppEnabledSync() })
        assertTrue(workActive())

        // Once the hint has been marked as shown, a later switch-on leaves shouldShowBatteryDialog
        // false.
        runBlocking { BatteryHintShown(vm).run() }
        ActionLambda(vm, 2).invoke()
        waitFor { !vm.state().isAppEnabled }
        ActionLambda(vm, 2).invoke()
        waitFor { vm.state().isAppEnabled && vm.state().statusMessage == "Gateway ON - Workers started" }
        assertFalse(vm.state().shouldShowBatteryDialog)

        // Losing the permission while the gateway is on turns it off, stores that and cancels the
        // scheduled work.
        vm.onSmsPermissionChanged(false)
        waitFor { vm.state().statusMessage == "SMS permission denied. Gateway disabled." && !vm.state().isAppEnabled }
        assertFalse(runBlocking { prefs.isAppEnabledSync() })
        assertFalse(workActive())
    }

    @Test
    fun resetStatisticsEmptiesTheTable() {
        runBlocking { dao.insertAllIfNotExists(listOf(SmsJobEntity("x", "+1", "t"), SmsJobEntity("y", "+1", "t"))) }
        val vm = MainViewModel(app)
        waitFor { vm.state().pendingCount == 2 }
        ActionLambda(vm, 1).invoke()
        waitFor { vm.state().statusMessage == "Statistics reset" && vm.state().pendingCount == 0 }
        assertEquals(0, runBlocking { dao.countAll().first() })
    }

    @Test
    fun updateAboveVersionTwoShowsTheDialog() {
        val current = startServer(tmp.root, "[]", """{"version":"1.1","versionCode":2,"downloadUrl":"http://x/a.apk"}""")
        val upToDate = MainViewModel(app)
        // Creating the view model also starts a check. Running one here to completion, on IO
        // because the API call blocks, means the assertion comes after a finished check against
        // versionCode 2.
        val check = CheckForUpdatesCoroutine(upToDate, null) as suspend CoroutineScope.() -> Unit
        runBlocking(Dispatchers.IO) { check() }
        // versionCode 2 is not treated as newer, so neither flag is set.
        assertFalse(upToDate.state().updateAvailable || upToDate.state().showUpdateDialog)
        current.stop()

        val newer = startServer(tmp.root, "[]", """{"version":"1.2","versionCode":3,"downloadUrl":"http://x/b.apk","releaseNotes":"n"}""")
        val vm = MainViewModel(app)
        waitFor { vm.state().updateAvailable && vm.state().showUpdateDialog }
        assertEquals("1.2", vm.state().updateInfo!!.version)
        // This action hides the dialog and starts an activity whose data is the download URL.
        ActionLambda(vm, 5).invoke()
        assertFalse(vm.state().showUpdateDialog)
        assertEquals(Uri.parse("http://x/b.apk"), shadowOf(app).nextStartedActivity.data)
        newer.stop()
    }
}
