/*
 * execute returns success without fetching when the app is disabled or no token is set. Otherwise
 * it fetches jobs, stores the new ones and records the fetch time, and turns a failed fetch into a
 * retry; the worker is used only for its id in the log.
 */
package app.sync2

import android.util.Log
import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result
import com.evdavex.gateway.data.local.PreferencesDataStore
import com.evdavex.gateway.data.local.SmsJobDao
import com.evdavex.gateway.data.local.SmsJobEntity
import com.evdavex.gateway.data.remote.ApiService

/** Fetches new jobs from the server and stores the ones not yet known. */
class MessageFetchContinuation(private val worker: ListenableWorker) {
    suspend fun execute(preferences: PreferencesDataStore, jobDao: SmsJobDao): Result {
        // A disabled app or a blank token ends with success, so WorkManager does not retry.
        if (!preferences.isAppEnabledSync()) return Result.success()
        val authToken = preferences.getAuthTokenSync()
        if (authToken.isBlank()) return Result.success()
        return when (val result = ApiService.getInstance().fetchMessages(authToken)) {
            is ApiService.ApiResult.Success -> {
                val inserted = jobDao.insertAllIfNotExists(result.data.map { SmsJobEntity(it.hash, it.phone, it.text) })
                // Ids of -1 mark jobs that were not inserted: fetching five jobs of which two
                // already exist logs 3 new of 5.
                Log.d(TAG, "Stored ${inserted.count { it != -1L }} new jobs of ${result.data.size} for ${worker.id}")
                preferences.updateLastFetchTime()
                Result.success()
            }
            is ApiService.ApiResult.Error -> {
                Log.e(TAG, "Failed to fetch messages: ${result.message}")
                // The fetch time is left unchanged, and WorkManager runs the work again under its
                // backoff policy.
                Result.retry()
            }
        }
    }

    private companion object {
        const val TAG = "MessageFetchWorker"
    }
}
