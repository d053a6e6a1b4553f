/*
 * Polls until the given scope is inactive: each pass fetches and processes messages only when the
 * app is enabled and the auth token is non-blank, then waits five seconds.
 */
package gateway.jobs

import android.util.Log
import com.evdavex.gateway.service.SmsGatewayService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun SmsGatewayService.runSmsPollingLoop(scope: CoroutineScope) {
    while (scope.isActive) {
        // The wake lock is held only for one polling pass, not during the pause
        try {
            acquireWakeLock()

            preferencesDataStore.run {
                if (isAppEnabledSync()) {
                    getAuthTokenSync()
                        .let { authToken ->
                            if (!authToken.isBlank()) {
                                fetchAndProcessMessages(authToken)
                            }
                        }
                }
            }
        } catch (e: Exception) {
            // A failed pass is logged and the loop carries on.
            Log.e("SmsGatewayService", "Error in polling loop", e)
        } finally {
            releaseWakeLock()
        }

        // Five seconds, counted after the pass ends.
        delay(5000L)
    }
}
