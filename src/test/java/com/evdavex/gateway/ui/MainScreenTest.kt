package com.evdavex.gateway.ui

import android.Manifest
import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.evdavex.gateway.MainActivity
import com.evdavex.gateway.SmsGatewayApplication
import com.evdavex.gateway.data.local.AppDatabase
import com.evdavex.gateway.data.local.PreferencesDataStore
import com.evdavex.gateway.data.local.SendState
import com.evdavex.gateway.data.local.SmsJobEntity
import com.evdavex.gateway.startProviders
import com.evdavex.gateway.startServer
import com.evdavex.gateway.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import server.GatewayServer

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val tmp = TemporaryFolder()
    private val app: SmsGatewayApplication = ApplicationProvider.getApplicationContext()
    private val prefs = PreferencesDataStore.getInstance(app)
    private lateinit var server: GatewayServer
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before
    fun setUp() {
        startProviders()
        runBlocking {
            AppDatabase.getInstance(app).smsJobDao().deleteAll()
            prefs.setAppEnabled(false)
        }
    }

    @After
    fun tearDown() {
        scenario?.close()
        server.stop()
    }

    private fun waitForStartedActivity(predicate: (Intent) -> Boolean) {
        val started = mutableListOf<Intent>()
        waitFor { started += generateSequence { shadowOf(app).nextStartedActivity }; started.any(predicate) }
    }

    private fun launch(update: String? = null) {
        server = startServer(tmp.root, "[]", update)
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @Test
    fun screenShowsTitleStatusAndCounts() {
        runBlocking {
            AppDatabase.getInstance(app).smsJobDao().insertAllIfNotExists(
                listOf(SmsJobEntity("a", "+1", "t"), SmsJobEntity("b", "+1", "t", SendState.SENT), SmsJobEntity("c", "+1", "t", SendState.FAILED), SmsJobEntity("d", "+1", "t", SendState.FAILED))
            )
        }
        launch()
        compose.onNodeWithText("Statistics").assertExists()
        compose.onNodeWithText("Gateway Inactive").assertExists()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("2").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Pending").assertExists()
        compose.onNodeWithText("Failed").assertExists()
        assertEquals(2, compose.onAllNodesWithText("1").fetchSemanticsNodes().size)
    }

    @Test
    fun tokenTypedInSettingsTurnsTheGatewayOn() {
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS)
        runBlocking { prefs.saveAuthToken("") }
        launch()
        compose.onNodeWithText("Gateway Inactive").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Please save an auth token first.").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithContentDescription("Settings").performClick()
        compose.onNode(hasSetTextAction() and hasText("Auth token")).performTextInput("typed-token")
        compose.onAllNodesWithText("Save")[0].performClick()
        waitFor { runBlocking { prefs.getAuthTokenSync() } == "typed-token" }
        compose.onNodeWithText("Close").performClick()

        compose.onNodeWithText("Gateway Inactive").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Gateway Active").fetchSemanticsNodes().isNotEmpty() }

        // The battery dialog follows the first switch-on; "Open settings" stores the hint and opens the setting.
        compose.onNodeWithText("Open settings").performClick()
        waitFor { runBlocking { prefs.hasShownBatteryHint.first() } }
        waitForStartedActivity { it.action == Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS }
        compose.onNodeWithText("Open settings").assertDoesNotExist()
    }

    @Test
    fun settingsSwitchesAreStoredAndGrantRequestsThePermission() {
        launch()
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.onAllNodes(isToggleable())[0].performScrollTo().performClick()
        waitFor { runBlocking { prefs.isKeepAliveEnabledSync() } }
        assertFalse(runBlocking { prefs.isWifiLockEnabledSync() })
        compose.onAllNodes(isToggleable())[1].performScrollTo().performClick()
        waitFor { runBlocking { prefs.isWifiLockEnabledSync() } }
        compose.onNodeWithText("Close").performClick()
        compose.onNodeWithText("Grant").performClick()
        scenario!!.onActivity {
            assertTrue(Manifest.permission.SEND_SMS in shadowOf(it).lastRequestedPermission.requestedPermissions)
        }
    }

    @Test
    fun updateDialogShowsAndLaterClosesIt() {
        launch("""{"version":"1.2","versionCode":3,"downloadUrl":"http://x/a.apk","releaseNotes":"Faster"}""")
        compose.waitUntil(5_000) { compose.onAllNodesWithText("New version:").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Faster").assertExists()
        compose.onNodeWithText("Later").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("New version:").fetchSemanticsNodes().isEmpty() }
    }
}
