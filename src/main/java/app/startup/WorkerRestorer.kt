package app.startup

import android.util.Log
import app.sync2.WorkerScheduler
import com.evdavex.gateway.SmsGatewayApplication
import com.evdavex.gateway.data.local.PreferencesDataStore
import kotlinx.coroutines.flow.first

/**
 * Handles restoration of background workers if the app was enabled.
 */
internal object WorkerRestorer {
    /**
     * Reads the stored enabled flag once and starts the worker scheduler only when it is true; it
     * suspends until that first value is available.
     */
    suspend fun restore(application: SmsGatewayApplication) {
        try {
            val preferences = PreferencesDataStore.getInstance(application)
            // first() takes the current value and stops collecting, so later changes to the flag
            // are not followed here.
            val isEnabled = preferences.appEnabled.first()

            if (isEnabled) {
                Log.d(TAG, "App was enabled, restoring workers")
                WorkerScheduler.start(application)
            } else {
                Log.d(TAG, "App is disabled, not starting workers")
            }
        } catch (error: Exception) {
            // Any exception is logged and not rethrown, so callers continue.
            Log.e(TAG, "Error restoring workers", error)
        }
    }

    private const val TAG = "SmsGatewayApp"
}
