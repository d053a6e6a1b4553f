/*
 * start enqueues two periodic workers under fixed unique names and then starts the foreground
 * service; stop cancels both names and stops the service. Each call gets the WorkManager instance
 * for the context it is given.
 */
package app.sync2

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.evdavex.gateway.service.SmsGatewayService
import com.evdavex.gateway.worker.FetchAndSendWorker
import com.evdavex.gateway.worker.ReportStatusWorker
import java.util.concurrent.TimeUnit

/** Starts and stops the gateway's background work: the periodic workers and the foreground service. */
object WorkerScheduler {
    const val FETCH_AND_SEND_WORK = "fetch_and_send"
    const val REPORT_STATUS_WORK = "report_status"

    /**
     * KEEP leaves any already scheduled work with the same name as it is, so calling start again
     * does not reset either period.
     */
    fun start(context: Context) {
        val workManager = WorkManager.getInstance(context)
        // 15 minutes is WorkManager's minimum period.
        workManager.enqueueUniquePeriodicWork(
            FETCH_AND_SEND_WORK,
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<FetchAndSendWorker>(15, TimeUnit.MINUTES).build()
        )
        workManager.enqueueUniquePeriodicWork(
            REPORT_STATUS_WORK,
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<ReportStatusWorker>(15, TimeUnit.MINUTES).build()
        )
        // On Android 8 and later, a service started this way must call startForeground soon after
        // it starts, or the system stops it.
        ContextCompat.startForegroundService(context, Intent(context, SmsGatewayService::class.java))
        Log.d("WorkerScheduler", "Background work started")
    }

    fun stop(context: Context) {
        val workManager = WorkManager.getInstance(context)
        // Cancelling by unique name removes the work enqueued under that name; cancelling a name
        // with no work does nothing.
        workManager.cancelUniqueWork(FETCH_AND_SEND_WORK)
        workManager.cancelUniqueWork(REPORT_STATUS_WORK)
        context.stopService(Intent(context, SmsGatewayService::class.java))
        Log.d("WorkerScheduler", "Background work stopped")
    }
}
