package com.evdavex.gateway.worker

import android.app.Activity
import android.content.IntentFilter
import android.content.Context
import android.os.Looper
import android.telephony.SmsManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.sms.SmsSendResultManager
import app.sms.SmsSender
import com.evdavex.gateway.data.local.AppDatabase
import com.evdavex.gateway.data.local.PreferencesDataStore
import com.evdavex.gateway.data.local.ReportState
import com.evdavex.gateway.data.local.SendState
import com.evdavex.gateway.data.local.SmsJobEntity
import com.evdavex.gateway.installSmsService
import com.evdavex.gateway.playRadio
import com.evdavex.gateway.sms.SmsSentReceiver
import com.evdavex.gateway.startServer
import com.evdavex.gateway.waitFor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSmsManager
import server.GatewayServer

@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val dao = AppDatabase.getInstance(context).smsJobDao()
    private val prefs = PreferencesDataStore.getInstance(context)
    private var server: GatewayServer? = null

    @Before
    fun setUp() {
        runBlocking {
            dao.deleteAll()
            prefs.setAppEnabled(true)
            prefs.saveAuthToken("tok")
        }
        prefs.saveDeviceName("test-phone")
        installSmsService()
        // The running service or activity registers this receiver in the app.
        context.registerReceiver(SmsSentReceiver(), IntentFilter("com.evdavex.gateway.SMS_SENT"), Context.RECEIVER_NOT_EXPORTED)
    }

    @After
    fun tearDown() {
        server?.stop()
    }

    private inline fun <reified W : ListenableWorker> runWorker(crossinline radio: () -> Unit = {}): ListenableWorker.Result = runBlocking {
        val work = async(Dispatchers.Default) { TestListenableWorkerBuilder<W>(context).build().startWork().get() }
        radio()
        work.await()
    }

    @Test
    fun fetchAndSendWorkerSendsAndReports() {
        server = startServer(tmp.root, """[{"hash":"j1","phone":"+15550001","text":"hello"}]""")
        val result = runWorker<FetchAndSendWorker> { assertEquals(listOf("hello"), playRadio(context)) }
        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(listOf(GatewayServer.Report("j1", 2, null, "test-phone")), server!!.reports)
        val row = runBlocking { dao.getByHash("j1")!! }
        assertEquals(SendState.SENT, row.sendState)
        assertEquals(ReportState.REPORTED, row.reportState)
    }

    @Test
    fun failedPartIsReportedAsStatusThree() {
        val long = "x".repeat(200)
        server = startServer(tmp.root, """[{"hash":"j2","phone":"+15550002","text":"$long"}]""")
        runWorker<FetchAndSendWorker> { assertEquals(2, playRadio(context, -1, 1).size) }
        assertEquals(listOf(GatewayServer.Report("j2", 3, "Failed parts: part 2 (code 1)", "test-phone")), server!!.reports)
        assertEquals(SendState.FAILED, runBlocking { dao.getByHash("j2")!!.sendState })
    }

    @Test
    fun sentResultCompletesOnlyAfterEveryPart() = runBlocking {
        val send = async(Dispatchers.Default) { SmsSender(context).sendSms("h3", "+15550003", "y".repeat(200)) }
        val sms = shadowOf(context.getSystemService(SmsManager::class.java)) as ShadowSmsManager
        waitFor { sms.lastSentMultipartTextMessageParams != null }
        val sentIntents = sms.lastSentMultipartTextMessageParams.sentIntents
        // The second part's result arrives first; the send stays open until the first part reports.
        sentIntents[1].send(context, 1, null)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        assertFalse(send.isCompleted)
        sentIntents[0].send(context, Activity.RESULT_OK, null)
        waitFor { send.isCompleted }
        val outcome = send.await()
        assertFalse(outcome.success)
        assertEquals("Failed parts: part 2 (code 1)", outcome.error)
    }

    @Test
    fun cancelledSendDropsItsPendingEntry() = runBlocking {
        val send = async(Dispatchers.Default) { SmsSender(context).sendSms("h4", "+15550004", "z") }
        val sms = shadowOf(context.getSystemService(SmsManager::class.java)) as ShadowSmsManager
        waitFor { sms.lastSentTextMessageParams != null }
        send.cancelAndJoin()
        assertFalse(SmsSendResultManager.pendingSends.containsKey("h4"))
    }

    @Test
    fun reportStatusWorkerBatchesAndFailsOnServerError() {
        server = startServer(tmp.root, "[]")
        runBlocking {
            dao.insertAllIfNotExists((1..60).map { SmsJobEntity("r$it", "+1", "t", SendState.SENT, statusToReport = 2) })
        }
        assertEquals(ListenableWorker.Result.success(), runWorker<ReportStatusWorker>())
        assertEquals(60, server!!.reports.size)
        assertEquals(0, runBlocking { dao.getJobsByReportState(ReportState.NOT_REPORTED, 100).size })
        runBlocking { dao.insertIfNotExists(SmsJobEntity("r61", "+1", "t", SendState.FAILED, statusToReport = 3)) }
        server!!.stop()
        assertEquals(ListenableWorker.Result.failure(), runWorker<ReportStatusWorker>())
    }

    @Test
    fun messageFetchWorkerStoresNewJobsOnce() {
        server = startServer(tmp.root, """[{"hash":"m1","phone":"+1","text":"a"},{"hash":"m2","phone":"+2","text":"b"}]""")
        assertEquals(ListenableWorker.Result.success(), runWorker<MessageFetchWorker>())
        runBlocking { dao.updateSendState("m1", SendState.SENT) }
        assertEquals(ListenableWorker.Result.success(), runWorker<MessageFetchWorker>())
        assertEquals(listOf("m2"), runBlocking { dao.getJobsBySendState(SendState.PENDING, 10).map { it.hash } })
        assertEquals(SendState.SENT, runBlocking { dao.getByHash("m1")!!.sendState })
    }

    @Test
    fun statusReportWorkerDoesNoWork() {
        assertEquals(ListenableWorker.Result.success(), runWorker<StatusReportWorker>())
    }
}
