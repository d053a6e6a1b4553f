package com.evdavex.gateway.worker

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.sms.SmsSender
import com.evdavex.gateway.data.local.AppDatabase
import com.evdavex.gateway.data.local.PreferencesDataStore
import com.evdavex.gateway.data.local.ReportState
import com.evdavex.gateway.data.local.SendState
import com.evdavex.gateway.data.local.SmsJobEntity
import com.evdavex.gateway.data.remote.ApiService
import com.evdavex.gateway.data.remote.StatusUpdateDto
import kotlinx.coroutines.delay

/**
 * Worker that fetches jobs from server and sends pending SMS.
 */
class FetchAndSendWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    private val jobDao = AppDatabase.getInstance(context).smsJobDao()
    private val preferences = PreferencesDataStore.getInstance(context)
    private val apiService = ApiService.getInstance()
    private val smsSender = SmsSender(context)

    override suspend fun doWork(): Result {
        Log.d(TAG, "FetchAndSendWorker started")

        // Check if app is enabled
        if (!preferences.isAppEnabledSync()) {
            Log.d(TAG, "App is disabled, skipping work")
            // Returning success instead of retry means WorkManager does not reschedule this run
            // early while the app is disabled or has no token.
            return Result.success()
        }

        // Check auth token
        val authToken = preferences.getAuthTokenSync()
        if (authToken.isBlank()) {
            Log.w(TAG, "Auth token is empty, skipping work")
            return Result.success()
        }

        // Step 1: Fetch messages from server
        try {
            // A fetch failure is only logged, so jobs already stored are still sent in step 2.
            fetchAndStoreJobs(authToken)
            preferences.updateLastFetchTime()
        } catch (e: Exception) {
            Log.e(TAG, "Error fetching messages", e)
        }

        // Step 2: Send pending SMS
        try {
            sendPendingJobs(authToken)
            preferences.updateLastSendTime()
        } catch (e: Exception) {
            Log.e(TAG, "Error sending messages", e)
        }

        // Cleanup old reported jobs (older than 7 days)
        val cutoff = System.currentTimeMillis() - (7L * 24 * 60 * 60 * 1000)
        jobDao.deleteOldReported(olderThan = cutoff)

        Log.d(TAG, "FetchAndSendWorker completed")
        return Result.success()
    }

    /**
     * Fetch jobs from server and insert into Room if not exists.
     */
    private suspend fun fetchAndStoreJobs(authToken: String) {
        Log.d(TAG, "Fetching messages from server")

        val result = apiService.fetchMessages(authToken)

        when (result) {
            is ApiService.ApiResult.Success -> {
                val jobs = result.data
                Log.d(TAG, "Fetched ${jobs.size} jobs from server")

                var insertedCount = 0
                for (jobDto in jobs) {
                    // Check if hash already exists
                    val existing = jobDao.getByHash(jobDto.hash)
                    if (existing == null) {
                        // Insert only if not exists
                        val entity = SmsJobEntity(
                            hash = jobDto.hash,
                            phone = jobDto.phone,
                            text = jobDto.text,
                            sendState = SendState.PENDING,
                            reportState = ReportState.NOT_REPORTED
                        )
                        // Another insert can land between getByHash and this call, so a return of
                        // -1 means the row already exists and is not counted as inserted.
                        val id = jobDao.insertIfNotExists(entity)
                        if (id != -1L) {
                            insertedCount++
                            Log.d(TAG, "Inserted new job: hash=${jobDto.hash}")
                        }
                    } else {
                        // Deduplication check:
                        // If job was already reported, ignore it completely (don't track lifecycle)
                        if (existing.reportState == ReportState.REPORTED) {
                            Log.d(TAG, "Job already reported, ignoring: hash=${jobDto.hash}")
                        } else {
                            // Job exists but not yet reported, allow it to continue its lifecycle
                            Log.d(TAG, "Job exists but not reported, will continue lifecycle: hash=${jobDto.hash}")
                        }
                    }
                }
                Log.d(TAG, "Inserted $insertedCount new jobs")
            }
            is ApiService.ApiResult.Error -> {
                Log.e(TAG, "Failed to fetch messages: ${result.message}")
            }
        }
    }

    /**
     * Send pending SMS and report status immediately, one by one.
     */
    private suspend fun sendPendingJobs(authToken: String) {
        // Get device name from companion cache
        var deviceName = PreferencesDataStore.cachedDeviceName
        Log.d(TAG, "Static cache device name: '$deviceName'")
        
        // Fallback 1: Try SharedPreferences
        if (deviceName.isBlank()) {
            val sharedPrefs = applicationContext.getSharedPreferences("sms_gateway_shared", Context.MODE_PRIVATE)
            deviceName = sharedPrefs.getString("device_name_shared", "") ?: ""
            Log.d(TAG, "SharedPrefs device name: '$deviceName'")
            
            if (deviceName.isNotBlank()) {
                // A name found in SharedPreferences is copied into the static cache so later runs
                // in the same process skip this read.
                PreferencesDataStore.cachedDeviceName = deviceName
                Log.d(TAG, "Using SharedPrefs device name: '$deviceName'")
            } else {
                // Fallback 2: Use Build.MODEL as last resort
                deviceName = Build.MODEL
                Log.d(TAG, "Device name is blank, using Build.MODEL: $deviceName")
                
                // Truncate to 15 chars
                deviceName = deviceName.take(15)
            }
        } else {
            Log.d(TAG, "Using static cache device name: '$deviceName'")
        }
        
        // Get pending jobs (PENDING or SENDING)
        val jobs = jobDao.getJobsBySendStates(
            listOf(SendState.PENDING, SendState.SENDING),
            20
        )

        Log.d(TAG, "Found ${jobs.size} pending jobs to send, device: $deviceName")

        // Send one-by-one and report immediately
        for (job in jobs) {
            // Check if app is still enabled
            if (!preferences.isAppEnabledSync()) {
                Log.d(TAG, "App disabled during send loop, stopping")
                break
            }

            Log.d(TAG, "Processing job: hash=${job.hash}, phone=${job.phone}")

            // Mark as SENDING
            jobDao.updateSendState(job.hash, SendState.SENDING)

            // Send SMS
            val result = smsSender.sendSms(job.hash, job.phone, job.text)

            // Update job with result
            val newState = if (result.success) SendState.SENT else SendState.FAILED
            // The report code sent to the server is 2 for a successful send and 3 for a failure;
            // the same number is stored on the row and put in the status update.
            val reportNumber = if (result.success) 2 else 3
            jobDao.updateAfterSend(job.hash, newState, reportNumber, result.error)

            Log.d(TAG, "Job ${job.hash} completed: success=${result.success}, error=${result.error}")

            // Report this single job immediately
            val statusUpdate = StatusUpdateDto(
                hash = job.hash,
                status = reportNumber,
                message = result.error
            )

            val reportResult = apiService.reportStatuses(
                authToken = authToken,
                statuses = listOf(statusUpdate),
                deviceName = deviceName
            )

            // Mark as REPORTED if successful
            if (reportResult is ApiService.ApiResult.Success) {
                // A job stays NOT_REPORTED when this report fails, so a later fetch of the same
                // hash leaves it in its lifecycle instead of ignoring it.
                jobDao.updateReportState(listOf(job.hash), ReportState.REPORTED)
                Log.d(TAG, "Status reported immediately for job ${job.hash}")
            } else if (reportResult is ApiService.ApiResult.Error) {
                Log.e(TAG, "Failed to report status immediately for job ${job.hash}: ${reportResult.message}")
            }

            // Delay between sends
            delay(1000L)
        }
    }

    companion object {
        private const val TAG = "FetchAndSendWorker"
    }
}
