/*
 * A WorkManager coroutine worker that gets the preferences and job DAO singletons on construction
 * and reports success from doWork.
 */
package com.evdavex.gateway.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.evdavex.gateway.data.local.AppDatabase
import com.evdavex.gateway.data.local.PreferencesDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StatusReportWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    private val preferencesDataStore = PreferencesDataStore.getInstance(appContext)
    private val smsJobDao = AppDatabase.getInstance(appContext).smsJobDao()

    /**
     * withContext returns its block's last value, so every run ends in success on the IO
     * dispatcher.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        Result.success()
    }
}
