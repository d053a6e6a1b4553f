package com.evdavex.gateway.service

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.telephony.SmsManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.boot.BootCompletedHandler
import app.sync2.WorkerScheduler
import com.evdavex.gateway.SmsGatewayApplication
import com.evdavex.gateway.data.local.AppDatabase
import com.evdavex.gateway.data.local.PreferencesDataStore
import com.evdavex.gateway.data.local.ReportState
import com.evdavex.gateway.installSmsService
import com.evdavex.gateway.startProviders
import com.evdavex.gateway.startServer
import com.evdavex.gateway.waitFor
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBroadcastPendingResult
import org.robolectric.shadows.ShadowSmsManager

@RunWith(RobolectricTestRunner::class)
class GatewayServiceTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val app: SmsGatewayApplication = ApplicationProvider.getApplicationContext()
    private val prefs = PreferencesDataStore.getInstance(app)
    private val dao = AppDatabase.getInstance(app).smsJobDao()

    @Before
    fun setUp() {
        startProviders()
        // The app's own start-up restore may still be running from an earlier test's settings.
        runBlocking { app.applicationScope.coroutineContext[Job]!!.children.forEach { it.join() } }
        WorkManager.getInstance(app).cancelAllWork().result.get()
        shadowOf(app).clearStartedServices()
    }

    private fun workActive(): Boolean =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork(WorkerScheduler.FETCH_AND_SEND_WORK).get()
            .any { it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING }

    // The service stores the report after the server has it; a test that destroys the service
    // waits for that.
    private fun reported(hash: String) = runBlocking { dao.getByHash(hash) }?.reportState == ReportState.REPORTED

    private fun startedService(): String? = shadowOf(app).nextStartedService?.component?.className

    private fun pendingResult(): BroadcastReceiver.PendingResult =
        ShadowBroadcastPendingResult::class.java
            .getDeclaredMethod("create", Int::class.java, String::class.java, Bundle::class.java, Boolean::class.java)
            .apply { isAccessible = true }
            .invoke(null, 0, null, null, false) as BroadcastReceiver.PendingResult

    @Test
    fun appStartRestoresWorkWhenLeftOn() {
        runBlocking { prefs.setAppEnabled(true) }
        app.onCreate()
        waitFor { workActive() }
        assertEquals(SmsGatewayService::class.java.name, startedService())
    }

    @Test
    fun bootStartsWorkOnlyWithBothSwitchesOnAndAlwaysFinishes() {
        runBlocking { prefs.setAppEnabled(true); prefs.setStartOnBootEnabled(false) }
        val declined = pendingResult()
        runBlocking { BootCompletedHandler(app, declined).handle() }
        assertTrue(shadowOf(declined).future.isDone)
        assertFalse(workActive())
        assertNull(startedService())

        runBlocking { prefs.setStartOnBootEnabled(true) }
        val accepted = pendingResult()
        runBlocking { BootCompletedHandler(app, accepted).handle() }
        assertTrue(shadowOf(accepted).future.isDone)
        assertTrue(workActive())
        assertEquals(SmsGatewayService::class.java.name, startedService())
    }

    @Test
    fun storedSwitchesApplyTheWifiLockAndKeepAliveAlarm() {
        runBlocking { prefs.setWifiLockEnabled(true); prefs.setKeepAliveEnabled(true) }
        val service = Robolectric.buildService(SmsGatewayService::class.java).create().startCommand(0, 1).get()
        waitFor { service.wifiLock?.isHeld == true }
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        waitFor { alarms.scheduledAlarms.isNotEmpty() }

        val held = service.wifiLock!!
        runBlocking { prefs.setWifiLockEnabled(false) }
        service.onStartCommand(Intent(app, SmsGatewayService::class.java), 0, 2)
        waitFor { service.wifiLock == null }
        assertFalse(held.isHeld)
        service.onDestroy()
    }

    @Test
    fun keepAliveAlarmRevivesPollingAndARepeatedStartKeepsTheSendInFlight() {
        installSmsService()
        val server = startServer(tmp.root, """[{"hash":"k1","phone":"+15550009","text":"revived"}]""")
        runBlocking { prefs.setAppEnabled(true); prefs.saveAuthToken("tok") }
        val controller = Robolectric.buildService(SmsGatewayService::class.java, Intent("com.evdavex.gateway.KEEP_ALIVE"))
            .create().startCommand(0, 1)
        val sms = shadowOf(app.getSystemService(SmsManager::class.java)) as ShadowSmsManager
        waitFor { sms.lastSentTextMessageParams != null }
        val sent = sms.lastSentTextMessageParams.sentIntent
        sms.clearLastSentTextMessageParams()

        controller.withIntent(Intent(app, SmsGatewayService::class.java)).startCommand(0, 2)
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(sms.lastSentTextMessageParams)
        sent.send(app, Activity.RESULT_OK, null)
        waitFor { reported("k1") }
        assertEquals(listOf(2), server.reports.map { it.status })
        controller.destroy()
        server.stop()
    }

    @Test
    fun jobToOwnNumberBecomesANotificationAndStopEndsTheService() {
        val server = startServer(tmp.root, """[{"hash":"self","phone":"+1 555 123 4567","text":"note to self"}]""")
        runBlocking {
            prefs.setAppEnabled(true)
            prefs.saveAuthToken("tok")
            prefs.saveOwnPhoneNumber("5551234567")
        }
        val controller = Robolectric.buildService(SmsGatewayService::class.java).create().startCommand(0, 1)
        waitFor { reported("self") }
        assertEquals("self", server.reports.single().hash)
        assertEquals(2, server.reports.single().status)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue(notifications.any { it.extras.getCharSequence("android.text") == "note to self" })

        controller.withIntent(Intent("com.evdavex.gateway.STOP_SERVICE")).startCommand(0, 2)
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        controller.destroy()
        server.stop()
    }
}
