/*
 * Decides after boot whether to start background workers from two stored preferences: handle()
 * starts WorkerScheduler only when both allow it, and it always finishes the PendingResult it was
 * given.
 */
package app.boot

import android.content.BroadcastReceiver
import android.content.Context
import android.util.Log
import app.await.awaitFirst
import app.sync2.WorkerScheduler
import com.evdavex.gateway.data.local.PreferencesDataStore

class BootCompletedHandler(
    private val context: Context,
    private val pendingResult: BroadcastReceiver.PendingResult,
) {
    suspend fun handle() {
        try {
            val preferences = PreferencesDataStore.getInstance(context)

            val appEnabled = preferences.appEnabled.awaitFirst()
            val startOnBoot = preferences.isStartOnBootEnabledSync()

            // Both flags must be true; appEnabled=false with startOnBoot=true reaches the last
            // branch, so nothing starts.
            if (appEnabled && startOnBoot) {
                Log.d("BootReceiver", "App was enabled and start-on-boot is enabled, starting workers after boot")
                WorkerScheduler.start(context)
            } else if (appEnabled && !startOnBoot) {
                Log.d("BootReceiver", "App was enabled but start-on-boot is disabled by user, not starting workers")
            } else {
                Log.d("BootReceiver", "App is disabled, not starting workers after boot")
            }
        } catch (e: Exception) {
            Log.e("BootReceiver", "Error starting workers after boot", e)
        } finally {
            // Being in finally, the pending broadcast is finished after success and after a caught
            // error alike.
            pendingResult.finish()
        }
    }
}
