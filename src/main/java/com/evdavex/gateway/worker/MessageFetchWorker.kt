package com.evdavex.gateway.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.sync2.MessageFetchContinuation
import com.evdavex.gateway.data.local.AppDatabase
import com.evdavex.gateway.data.local.PreferencesDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** WorkManager worker that delegates its work to [MessageFetchContinuation]. */
class MessageFetchWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    private val preferences = PreferencesDataStore.getInstance(appContext)
    /**
     * The DAO and preferences are built here and handed to the continuation, which takes this
     * worker as its first argument.
     */
    private val jobDao = AppDatabase.getInstance(appContext).smsJobDao()

    override suspend fun doWork(): Result {
        // The whole continuation runs on the IO dispatcher rather than the worker's default
        // dispatcher, and its Result is returned to WorkManager unchanged.
        return withContext(Dispatchers.IO) {
            MessageFetchContinuation(this@MessageFetchWorker).execute(
                preferences, jobDao
            )
        }
    }
}
