/*
 * Sends the delivery status of queued SMS jobs to the server as a WorkManager background task. It
 * stops early with success when the app is disabled or no auth token is stored. Otherwise it reads
 * up to 50 not-yet-reported jobs at a time from the job table and posts their statuses with the
 * token and device name. It marks the sent hashes as reported before reading the next batch.
 */
package com.evdavex.gateway.worker

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.evdavex.gateway.data.local.AppDatabase
import com.evdavex.gateway.data.local.PreferencesDataStore
import com.evdavex.gateway.data.local.ReportState
import com.evdavex.gateway.data.local.SmsJobDao
import com.evdavex.gateway.data.remote.ApiService
import com.evdavex.gateway.data.remote.StatusUpdateDto

class ReportStatusWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * All three dependencies come from getInstance calls made when the worker is constructed,
     * before doWork runs.
     */
    private val smsJobDao: SmsJobDao = AppDatabase.getInstance(context).smsJobDao()
    private val preferencesDataStore = PreferencesDataStore.getInstance(context)
    private val apiService = ApiService.getInstance()

    companion object {
        private const val TAG = "ReportStatusWorker"
        // Upper limit on rows per query. The loop keeps querying until no unreported rows remain.
        private const val BATCH_SIZE = 50
    }

    override suspend fun doWork(): Result {
        Log.d(TAG, "ReportStatusWorker started")

        // 1. Check if the app is enabled
        if (!preferencesDataStore.isAppEnabledSync()) {
            Log.d(TAG, "App is disabled, skipping work")
            // Returning success rather than failure keeps WorkManager from recording this run as
            // failed.
            return Result.success()
        }

        // 2. Check if auth token is available
        val authToken = preferencesDataStore.getAuthTokenSync()
        if (authToken.isBlank()) {
            Log.w(TAG, "Auth token is empty, skipping work")
            return Result.success()
        }

        // 3. Set default device name if not provided
        var deviceName = preferencesDataStore.getDeviceNameSync()
        if (deviceName.isBlank()) {
            // A 20-character model name keeps only its first 15 characters.
            deviceName = Build.MODEL.take(15)
        }
        Log.d(TAG, "Device name: '$deviceName'")

        var totalReported = 0
        var hasFailures = false

        // 4. Get unreported jobs in batches of 50
        var jobsToReport = smsJobDao.getJobsByReportState(ReportState.NOT_REPORTED, BATCH_SIZE)

        // Each successful round flips the sent rows to REPORTED, so the next query returns other
        // rows. The loop ends on an empty query, a batch with no statuses, or an API error.
        while (true) {
            if (jobsToReport.isEmpty()) {
                Log.d(TAG, "No more unreported jobs")
                break
            }

            Log.d(TAG, "Found ${jobsToReport.size} jobs to report")

            // Build status updates from batch
            val statusUpdates = jobsToReport.mapNotNull { job ->
                job.statusToReport?.let { status ->
                    StatusUpdateDto(
                        hash = job.hash,
                        status = status,
                        message = job.lastError
                    )
                }
            }

            // Jobs whose statusToReport is null are dropped from the request and stay
            // NOT_REPORTED. A batch made only of such jobs ends the loop.
            if (statusUpdates.isEmpty()) {
                Log.d(TAG, "No valid status updates in this batch")
                break
            }

            // 5. Try to send to server
            val result = apiService.reportStatuses(authToken, statusUpdates, deviceName)

            when (result) {
                is ApiService.ApiResult.Success -> {
                    // Mark all as reported
                    val hashes = statusUpdates.map { it.hash }
                    // Only hashes that were actually sent are marked. Skipped null-status jobs are
                    // left unchanged.
                    smsJobDao.updateReportState(hashes, ReportState.REPORTED)
                    totalReported += hashes.size
                    Log.d(TAG, "Successfully reported ${hashes.size} statuses")
                }
                is ApiService.ApiResult.Error -> {
                    Log.e(TAG, "Failed to report statuses: ${result.message}")
                    // Batches already sent in earlier rounds stay REPORTED. Only the current and
                    // later batches remain unreported.
                    hasFailures = true
                    // Stop processing on error
                    break
                }
            }

            // Get next batch
            jobsToReport = smsJobDao.getJobsByReportState(ReportState.NOT_REPORTED, BATCH_SIZE)
        }

        Log.d(TAG, "ReportStatusWorker completed. Total reported: $totalReported, hasFailures: $hasFailures")
        
        // A single failed batch makes the whole run a failure, even when totalReported is above
        // zero.
        return if (hasFailures) {
            Result.failure()
        } else {
            Result.success()
        }
    }
}
