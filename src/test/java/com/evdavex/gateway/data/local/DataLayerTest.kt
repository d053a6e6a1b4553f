/*
 * Exercises SmsJobDao on a fresh in-memory Room database for each test, closed afterwards, and
 * checks the preferences store's defaults and round trips. job fills in only hash, phone, text and
 * updatedAt, so the other columns keep the entity defaults; an inserted row counts as pending
 * until a test moves it.
 */
package com.evdavex.gateway.data.local

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private lateinit var db: AppDatabase
    private lateinit var dao: SmsJobDao

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), AppDatabase::class.java).build()
        dao = db.smsJobDao()
    }

    @After
    fun tearDown() = db.close()

    private fun job(hash: String, updatedAt: Long = System.currentTimeMillis()) =
        SmsJobEntity(hash = hash, phone = "+100", text = "hi $hash", updatedAt = updatedAt)

    @Test
    fun insertIgnoresAKnownHashAndKeepsItsState() = runBlocking {
        // A new hash returns its row id. The same hash again returns -1, and the stored row keeps
        // its sent state and status 2.
        assertTrue(dao.insertIfNotExists(job("a")) > 0)
        dao.updateAfterSend("a", SendState.SENT, 2, null)
        assertEquals(-1L, dao.insertIfNotExists(job("a")))
        val row = dao.getByHash("a")!!
        assertEquals(SendState.SENT, row.sendState)
        assertEquals(2, row.statusToReport)
        assertEquals(ReportState.NOT_REPORTED, row.reportState)
        assertNull(dao.getByHash("missing"))
    }

    @Test
    fun sendAndReportUpdatesMoveTheCounts() = runBlocking {
        dao.insertAllIfNotExists(listOf(job("a"), job("b"), job("c")))
        dao.updateAfterSend("a", SendState.FAILED, 3, "radio off")
        dao.updateAfterSend("b", SendState.SENT, 2, null)
        assertEquals(3, dao.countAll().first())
        // Only c is still pending, since a failed and b was sent.
        assertEquals(1, dao.countBySendState(SendState.PENDING).first())
        // only rows with a status to report count as unreported
        assertEquals(2, dao.countByReportState(ReportState.NOT_REPORTED).first())
        assertEquals(listOf("a", "b"), dao.getJobsByReportState(ReportState.NOT_REPORTED, 10).map { it.hash }.sorted())
        assertEquals("radio off", dao.getByHash("a")!!.lastError)
        dao.updateReportState(listOf("a", "b"), ReportState.REPORTED)
        assertEquals(0, dao.countByReportState(ReportState.NOT_REPORTED).first())
        // c was never given a status, so once a and b are marked reported, c appears in neither
        // count.
        assertEquals(2, dao.countByReportState(ReportState.REPORTED).first())
        dao.updateSendState("c", SendState.SENDING)
        assertEquals(0, dao.countBySendState(SendState.PENDING).first())
    }

    @Test
    fun jobsBySeveralSendStatesRespectTheLimit() = runBlocking {
        dao.insertAllIfNotExists(listOf(job("a"), job("b"), job("c"), job("d")))
        dao.updateSendState("b", SendState.SENDING)
        dao.updateSendState("c", SendState.SENT)
        // Three rows match pending or sending; with a limit of 2, only two of them come back.
        assertEquals(setOf("a", "b", "d"), dao.getJobsBySendStates(listOf(SendState.PENDING, SendState.SENDING), 10).map { it.hash }.toSet())
        assertEquals(2, dao.getJobsBySendStates(listOf(SendState.PENDING, SendState.SENDING), 2).size)
        assertEquals(listOf("c"), dao.getJobsBySendState(SendState.SENT, 10).map { it.hash })
    }

    @Test
    fun deleteOldReportedKeepsNewAndUnreportedRows() = runBlocking {
        // Ten days back is 10 × 24 × 3600 × 1000 = 864,000,000 ms; the cutoff below is seven days
        // back.
        val old = System.currentTimeMillis() - 10 * 24 * 3600 * 1000L
        dao.insertAllIfNotExists(listOf(job("old-reported", old), job("old-unreported", old), job("new-reported")))
        dao.update(dao.getByHash("old-reported")!!.copy(reportState = ReportState.REPORTED, updatedAt = old))
        dao.update(dao.getByHash("new-reported")!!.copy(reportState = ReportState.REPORTED))
        // Only old-reported is both reported and older than the cutoff. old-unreported is kept
        // because of its state, new-reported because of its age.
        dao.deleteOldReported(olderThan = System.currentTimeMillis() - 7 * 24 * 3600 * 1000L)
        assertNull(dao.getByHash("old-reported"))
        assertEquals(2, dao.countAll().first())
        dao.deleteAll()
        assertEquals(0, dao.countAll().first())
    }

    @Test
    fun preferencesDefaultsAndRoundTrips() = runBlocking {
        val prefs = PreferencesDataStore.getInstance(ApplicationProvider.getApplicationContext<Application>())
        // Defaults: start on boot is on, and the gateway and keep-alive are off.
        assertEquals(true, prefs.isStartOnBootEnabledSync())
        assertEquals(false, prefs.isAppEnabledSync())
        assertEquals(false, prefs.keepAliveEnabled.first())
        prefs.saveAuthToken("secret")
        assertEquals("secret", prefs.getAuthTokenSync())
        prefs.setStartOnBootEnabled(false)
        assertEquals(false, prefs.startOnBootEnabled.first())
        prefs.saveDeviceName("a-very-long-device-name")
        // Device names are cut to 15 characters, so "a-very-long-device-name" becomes
        // "a-very-long-dev"; the same value shows in the static cache and in the flow.
        assertEquals("a-very-long-dev", prefs.getDeviceNameSync())
        assertEquals("a-very-long-dev", PreferencesDataStore.cachedDeviceName)
        assertEquals("a-very-long-dev", prefs.deviceName.first())
    }
}
