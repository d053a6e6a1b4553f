/*
 * Runs ApiService against a local GatewayServer that serves two jobs and, when one is given, an
 * update file. Each server takes a free port, and the test points the gateway.server property at
 * it. ApiService reads the base URL on every call, so the shared singleton follows a restarted
 * server without being rebuilt.
 */
package com.evdavex.gateway.data.remote

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.GatewayServer

@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var server: GatewayServer
    private val api = ApiService.getInstance()

    private fun startServer(update: String?): GatewayServer {
        val jobs = tmp.newFile().apply {
            writeText("""[{"hash":"h1","phone":"+1","text":"one"},{"hash":"h2","phone":"+2","text":"two"}]""")
        }
        val updateFile = update?.let { tmp.newFile().apply { writeText(it) } }
        // Port 0 lets the server pick a free port, which is read back through server.port.
        server = GatewayServer(0, "tok", jobs, updateFile).start()
        System.setProperty("gateway.server", "http://127.0.0.1:${server.port}/")
        return server
    }

    @Before
    fun setUp() {
        startServer("""{"version":"1.2","versionCode":3,"downloadUrl":"http://x/app.apk","releaseNotes":"notes"}""")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun fetchReportAndFetchAgain() = runBlocking {
        val fetched = api.fetchMessages("tok") as ApiService.ApiResult.Success
        assertEquals(listOf(MessageDto("h1", "+1", "one"), MessageDto("h2", "+2", "two")), fetched.data)
        val report = api.reportStatuses("tok", listOf(StatusUpdateDto("h1", 3, "radio off")), "phone-1")
        assertTrue(report is ApiService.ApiResult.Success)
        assertEquals(listOf(GatewayServer.Report("h1", 3, "radio off", "phone-1")), server.reports)
        // After h1 is reported, the server stops offering it, so the second fetch returns only h2.
        assertEquals(listOf("h2"), (api.fetchMessages("tok") as ApiService.ApiResult.Success).data.map { it.hash })
    }

    @Test
    fun updateInfoArrivesAndIsMissingWithoutAFile() {
        val info = (api.checkForUpdate() as ApiService.ApiResult.Success).data
        assertEquals(UpdateInfoDto("1.2", 3, "http://x/app.apk", "notes"), info)
        server.stop()
        startServer(null)
        // Without an update file the server's answer is not a success, so checkForUpdate yields an
        // Error.
        assertTrue(api.checkForUpdate() is ApiService.ApiResult.Error)
    }

    @Test
    fun wrongTokenAndStoppedServerGiveErrors() = runBlocking {
        val denied = api.fetchMessages("wrong")
        // A wrong token gets status 401, which call puts into the message.
        assertTrue((denied as ApiService.ApiResult.Error).message.contains("401"))
        assertTrue(api.reportStatuses("wrong", emptyList(), "d") is ApiService.ApiResult.Error)
        server.stop()
        // With the server stopped the connection fails, and that exception also comes back as an
        // Error.
        assertTrue(api.fetchMessages("tok") is ApiService.ApiResult.Error)
    }
}
