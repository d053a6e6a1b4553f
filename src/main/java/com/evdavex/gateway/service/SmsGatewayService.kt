/*
 * A foreground Android service that pulls SMS jobs from a server, sends each one through the
 * phone's SMS radio, and reports the outcome back. onCreate sets up the DAO, preferences and API
 * client, registers the sent-confirmation and screen-state receivers, and creates two notification
 * channels. onStartCommand handles the stop and keep-alive actions, puts the service in the
 * foreground, and launches the Wi-Fi/keep-alive sync and one polling coroutine in a shared scope.
 * Each round of polling goes through fetchAndProcessMessages: it stores new jobs, sends up to
 * five, waits for each send's broadcast confirmation through SmsSendResultManager, and reports a
 * status code. onDestroy cancels the scope, unregisters the receivers, cancels the alarm, and
 * releases the Wi-Fi and wake locks.
 */
package com.evdavex.gateway.service

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.os.SystemClock
import android.telephony.SmsManager
import android.util.Log
import androidx.core.app.NotificationCompat
import com.evdavex.gateway.MainActivity
import com.evdavex.gateway.R
import com.evdavex.gateway.data.local.AppDatabase
import com.evdavex.gateway.data.local.PreferencesDataStore
import com.evdavex.gateway.data.local.ReportState
import com.evdavex.gateway.data.local.SendState
import com.evdavex.gateway.data.local.SmsJobDao
import com.evdavex.gateway.data.local.SmsJobEntity
import com.evdavex.gateway.data.remote.ApiService
import com.evdavex.gateway.data.remote.StatusUpdateDto
import com.evdavex.gateway.sms.SmsSentReceiver
import jobs.ScreenStateReceiver
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import app.sms.SmsSendResultManager
import gateway.jobs.enableKeepAlive
import gateway.jobs.runSmsPollingLoop
import gateway.jobs.syncWifiAndKeepAlive

class SmsGatewayService : Service() {

    /**
     * Assigned in onCreate. Like the other lateinit fields, any use before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var smsJobDao: SmsJobDao
    /**
     * Internal rather than private, so code in this module outside the class can read the stored
     * switches through it.
     */
    internal lateinit var preferencesDataStore: PreferencesDataStore

    private lateinit var apiService: ApiService

    /**
     * The SupervisorJob stops a failure in one child, such as the sync coroutine, from cancelling
     * its siblings like the polling loop. After onDestroy cancels the scope, any further launch on
     * it does not run.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Handle to the single polling coroutine. onStartCommand checks isActive on it so that a
     * second loop is never started.
     */
    private var pollingJob: Job? = null
    /**
     * Null until onCreate registers it, and set back to null once onDestroy unregisters it. The
     * screen receiver below follows the same cycle.
     */
    private var smsSentReceiver: SmsSentReceiver? = null
    private var screenStateReceiver: ScreenStateReceiver? = null
    /**
     * Created lazily by acquireWakeLock and cleared by releaseWakeLock. Null means no lock is
     * held.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Assigned outside this class; this class only releases it, in onDestroy.
     */
    internal var wifiLock: WifiManager.WifiLock? = null

    /**
     * The service is only ever started and never bound, so no binder is returned.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Channels are created here so that CHANNEL_ID already exists when onStartCommand posts the
     * foreground notification on it.
     */
    override fun onCreate() {
        super.onCreate()
        Log.d(TAG, "Service onCreate")
        val database = AppDatabase.getInstance(this)
        smsJobDao = database.smsJobDao()
        preferencesDataStore = PreferencesDataStore.getInstance(this)
        apiService = ApiService.getInstance()

        if (smsSentReceiver == null) {
            smsSentReceiver = SmsSentReceiver()
            val filter = IntentFilter(ACTION_SMS_SENT)
            // From API 33, a receiver registered at runtime must say whether it is exported.
            // NOT_EXPORTED admits only this app's broadcasts, which matches the setPackage call on
            // the sent intents in sendSms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(smsSentReceiver, filter, RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(smsSentReceiver, filter)
            }
            Log.d(TAG, "SmsSentReceiver registered in service")
        }

        if (screenStateReceiver == null) {
            screenStateReceiver = ScreenStateReceiver()
            val filter = IntentFilter().apply {
                addAction(Intent.ACTION_SCREEN_OFF)
                addAction(Intent.ACTION_SCREEN_ON)
                addAction(Intent.ACTION_USER_PRESENT)
            }
            // Screen on/off broadcasts reach only receivers registered at runtime like this. They
            // are protected system broadcasts, so no export flag is passed.
            registerReceiver(screenStateReceiver, filter)
            Log.d(TAG, "Screen state receiver registered")
        }

        // A quiet channel for the ongoing notification, with no badge, sound or vibration.
        // Creating a channel whose ID already exists leaves its importance and sound as the user
        // set them.
        val channel = NotificationChannel(
            CHANNEL_ID,
            "Self Hosted SMS Gateway",
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = "Keeps the SMS gateway running in the background"
            setShowBadge(false)
            setSound(null, null)
            enableVibration(false)
        }
        val nm = getSystemService(NotificationManager::class.java)
        nm.createNotificationChannel(channel)

        // A high-importance channel used only by showSmsNotification for messages whose target
        // matches the device's own number.
        val notificationChannel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            "SMS Notifications",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "Notifications for SMS messages sent to your own number"
            enableVibration(true)
            setShowBadge(true)
        }
        nm.createNotificationChannel(notificationChannel)
    }

    /**
     * The scope is cancelled first, which also cancels pollingJob as its child. This stops any
     * coroutine before the receivers, alarm and locks are torn down.
     */
    override fun onDestroy() {
        Log.d(TAG, "Service onDestroy")
        pollingJob?.cancel()
        scope.cancel()

        smsSentReceiver?.let {
            try {
                // unregisterReceiver throws when the receiver is not registered. Here that error
                // is only logged, so the rest of the teardown still runs.
                unregisterReceiver(it)
                Log.d(TAG, "SmsSentReceiver unregistered from service")
            } catch (e: Exception) {
                Log.w(TAG, "Error unregistering receiver", e)
            }
        }
        smsSentReceiver = null

        screenStateReceiver?.let {
            try {
                unregisterReceiver(it)
                Log.d(TAG, "Screen state receiver unregistered")
            } catch (e: Exception) {
                Log.w(TAG, "Error unregistering screen state receiver", e)
            }
        }
        screenStateReceiver = null

        // Without this, the pending alarm would start the service again after an explicit stop or
        // destroy.
        cancelKeepAliveAlarm()

        wifiLock?.let {
            // release is only called on a lock that is still held.
            if (it.isHeld) {
                it.release()
                Log.d(TAG, "WifiLock released")
            }
        }
        wifiLock = null

        releaseWakeLock()

        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(TAG, "Service onStartCommand, action=${intent?.action}")

        // When the system restarts the service under START_STICKY, the intent is null. That
        // matches neither branch and takes the full startup path below.
        when (intent?.action) {
            ACTION_KEEP_ALIVE -> {
                Log.d(TAG, "Keep-alive alarm received")
                scope.launch {
                    enableKeepAlive()
                }
                // While the polling loop runs this returns before startForeground; a service that
                // the alarm revives after its process died goes on below and starts polling again.
                // While keep-alive is on the alarm reschedules itself, 60 s after each start.
                if (pollingJob?.isActive == true) return START_STICKY
            }
            ACTION_STOP_SERVICE -> {
                cancelKeepAliveAlarm()
                // START_NOT_STICKY keeps the system from recreating the service after this
                // explicit stop.
                stopSelf()
                return START_NOT_STICKY
            }
        }

        val mainActivityIntent = Intent(this, MainActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            mainActivityIntent,
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        )

        // Tapping Stop sends this intent back into onStartCommand, where the ACTION_STOP_SERVICE
        // branch handles it.
        val stopIntent = Intent(this, SmsGatewayService::class.java).apply {
            action = ACTION_STOP_SERVICE
        }
        val stopPendingIntent = PendingIntent.getService(
            this,
            0,
            stopIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("Self Hosted SMS Gateway")
            .setContentText("Running in background")
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentIntent(pendingIntent)
            .addAction(0, "Stop", stopPendingIntent)
            .setOngoing(true)
            .setSilent(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()

        // Runs on every start but stop and a keep-alive while polling runs, before the alarm and
        // polling are set up.
        startForeground(NOTIFICATION_ID, notification)

        // Apply the stored Wi-Fi lock and keep-alive switches
        scope.launch {
            syncWifiAndKeepAlive()
        }

        // A loop that is still running is kept, so repeated start commands never leave two
        // pollers running nor abandon a send that awaits its confirmation.
        if (pollingJob?.isActive != true) pollingJob = scope.launch {
            // Inside launch, this is the new coroutine's CoroutineScope, and that scope is what
            // gets passed in.
            runSmsPollingLoop(this)
        }

        // START_STICKY asks the system to recreate the service after its process is killed, with a
        // null intent; see the when above.
        return START_STICKY
    }

    /**
     * Runs in two phases: first import the server's jobs into the DAO, then send up to five stored
     * jobs. A failed fetch is only logged, so jobs already stored still get sent while the server
     * is unreachable.
     */
    internal suspend fun fetchAndProcessMessages(apiKey: String) {
        val result = apiService.fetchMessages(apiKey)
        if (result is ApiService.ApiResult.Success) {
            val fetchedJobs = result.data
            if (fetchedJobs.isNotEmpty()) {
                Log.d(TAG, "Fetched ${fetchedJobs.size} jobs from server")
            }
            for (dto in fetchedJobs) {
                // The hash is the job's identity. A job that is already stored, in any state, is
                // not reset to PENDING when the server lists it again.
                if (smsJobDao.getByHash(dto.hash) == null) {
                    val entity = SmsJobEntity(
                        dto.hash,
                        dto.phone,
                        dto.text,
                        SendState.PENDING,
                        reportState = ReportState.NOT_REPORTED
                    )
                    smsJobDao.insertIfNotExists(entity)
                }
            }
        } else if (result is ApiService.ApiResult.Error) {
            Log.e(TAG, "Failed to fetch messages: ${result.message}")
        }

        // SENDING is included so that a job left mid-send, for example when the process died after
        // updateSendState, is picked up and sent again. With 8 pending jobs, 5 go this call and 3
        // the next.
        val jobs = smsJobDao.getJobsBySendStates(listOf(SendState.PENDING, SendState.SENDING), 5)
        val ownPhoneNumber = preferencesDataStore.getOwnPhoneNumberSync()

        for (job in jobs) {
            // Checked before each job, so turning the app off stops the batch between messages; a
            // send already started finishes first.
            if (!preferencesDataStore.isAppEnabledSync()) {
                return
            }
            // Marked before the send, so a crash from here on leaves the job in a state that the
            // query above selects again.
            smsJobDao.updateSendState(job.hash, SendState.SENDING)

            // A message to the device's own number never uses the radio. It is shown as a
            // notification and counted as sent.
            val toSelf = isMessageToSelf(job.phone, ownPhoneNumber)
            val success: Boolean
            if (toSelf) {
                showSmsNotification(job.text)
                Log.d(TAG, "Message to self detected, showing notification instead of SMS for job ${job.hash}")
                success = true
            } else {
                success = sendSms(job.hash, job.phone, job.text)
            }

            // Status code reported to the server: 2 when sent, 3 when failed
            val statusCode = if (success) 2 else 3
            val finalState = if (success) SendState.SENT else SendState.FAILED
            Log.d(TAG, "Message processed for job ${job.hash}: success=$success, toSelf=$toSelf")

            val deviceName = resolveDeviceName()
            val statuses = listOf(StatusUpdateDto(job.hash, statusCode))
            val reportResult = apiService.reportStatuses(apiKey, statuses, deviceName)
            // On success the final state and REPORTED are both stored. On an error, the final
            // state and the error message are stored but reportState stays NOT_REPORTED. Either
            // way the job leaves PENDING/SENDING and is not sent again.
            if (reportResult is ApiService.ApiResult.Success) {
                smsJobDao.updateAfterSend(job.hash, finalState, statusCode, null)
                smsJobDao.updateReportState(listOf(job.hash), ReportState.REPORTED)
                Log.d(TAG, "Status reported for job ${job.hash}")
            } else if (reportResult is ApiService.ApiResult.Error) {
                smsJobDao.updateAfterSend(job.hash, finalState, statusCode, reportResult.message)
                Log.e(TAG, "Failed to report status for job ${job.hash}: ${reportResult.message}")
            }

            // The 500 ms pause comes after every job, including the last one in the batch.
            delay(500L)
        }
    }

    // Numbers match when their digits are equal, or one ends with the other and both have at least 7 digits
    private fun isMessageToSelf(phone: String, ownPhoneNumber: String): Boolean {
        // With no own number configured, nothing counts as self. Example: own "+1 (555) 123-4567"
        // gives 15551234567 and "555-123-4567" gives 5551234567; the suffix matches and the
        // shorter has 10 digits, so the result is true. "4567" would match as a suffix but has
        // only 4 digits.
        if (ownPhoneNumber.isBlank()) {
            return false
        }
        val phoneDigits = extractDigits(phone)
        val ownDigits = extractDigits(ownPhoneNumber)
        return phoneDigits.isNotEmpty() && ownDigits.isNotEmpty() &&
            (phoneDigits == ownDigits ||
                (phoneDigits.endsWith(ownDigits) || ownDigits.endsWith(phoneDigits)) &&
                minOf(phoneDigits.length, ownDigits.length) >= 7)
    }

    /**
     * Posts the message text as its own notification. Tapping it opens MainActivity, and
     * auto-cancel then removes it.
     */
    private fun showSmsNotification(text: String) {
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setContentTitle("SMS Message")
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .build()
        // The ID is the current millisecond truncated to Int, so each message gets a new
        // notification instead of replacing the previous one.
        getSystemService(NotificationManager::class.java)
            .notify(System.currentTimeMillis().toInt(), notification)
        Log.d(TAG, "Showed SMS notification: $text")
    }

    /**
     * Tries three sources in order: the static cache on PreferencesDataStore, then the
     * shared-preferences key, then Build.MODEL. A name found in shared preferences is copied into
     * the static cache, so later calls skip the preferences read. The model fallback is not
     * cached.
     */
    private fun resolveDeviceName(): String {
        val cachedName = PreferencesDataStore.cachedDeviceName
        if (cachedName.isNotBlank()) {
            Log.d(TAG, "Using static cache device name: '$cachedName'")
            return cachedName
        }
        val sharedName = getSharedPreferences("sms_gateway_shared", Context.MODE_PRIVATE)
            .getString("device_name_shared", "") ?: ""
        if (sharedName.isNotBlank()) {
            PreferencesDataStore.cachedDeviceName = sharedName
            Log.d(TAG, "Using SharedPrefs device name: '$sharedName'")
            return sharedName
        }
        val model = Build.MODEL
        Log.d(TAG, "Device name is blank, using Build.MODEL: $model")
        // The model is cut to its first 15 characters; a shorter model name is returned whole.
        return model.take(15)
    }

    /**
     * Returns true only when the confirmation arrives within 30 s and reports success. Timeouts, a
     * missing SmsManager and thrown exceptions all return false. Cancellation is rethrown.
     */
    private suspend fun sendSms(hash: String, phone: String, text: String): Boolean {
        return try {
            // From API 31 the SmsManager comes from getSystemService; older versions use the
            // default instance.
            val smsManager: SmsManager? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                getSystemService(SmsManager::class.java)
            } else {
                SmsManager.getDefault()
            }
            if (smsManager == null) {
                Log.e(TAG, "SmsManager is null")
                return false
            }
            // divideMessage splits the text into pieces that each fit one SMS. Its part count is
            // what the result manager and the receiver expect.
            val parts = smsManager.divideMessage(text)
            val totalParts = parts.size
            // The waiter is registered before anything is sent, so a confirmation cannot arrive
            // before it exists.
            val pendingResult = SmsSendResultManager.registerPending(hash, totalParts)

            val sentIntents = ArrayList<PendingIntent>(totalParts)
            for (i in 0 until totalParts) {
                val intent = Intent(ACTION_SMS_SENT).apply {
                    setPackage(packageName)
                    putExtra("extra_hash", hash)
                    putExtra("extra_part_index", i)
                    putExtra("extra_total_parts", totalParts)
                }
                sentIntents.add(
                    PendingIntent.getBroadcast(
                        this,
                        hash.hashCode() + i,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
            }
            if (totalParts == 1) {
                smsManager.sendTextMessage(phone, null, text, sentIntents[0], null)
            } else {
                smsManager.sendMultipartTextMessage(phone, null, parts, sentIntents, null)
            }
            Log.d(TAG, "SMS dispatched to $phone, waiting for confirmation...")

            // If no confirmation arrives within 30 seconds, the waiter is dropped through
            // cancelPending and the send counts as failed.
            val result = withTimeoutOrNull(30_000L) { pendingResult.await() }
            if (result == null) {
                Log.w(TAG, "SMS confirmation timeout for hash=$hash")
                SmsSendResultManager.cancelPending(hash, "Timeout waiting for confirmation")
                false
            } else {
                Log.d(TAG, "SMS confirmation received for hash=$hash: success=${result.success}")
                result.success
            }
        } catch (e: CancellationException) {
            SmsSendResultManager.cancelPending(hash, "Cancelled")
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Failed to send SMS: ${e.message}", e)
            SmsSendResultManager.cancelPending(hash, "Exception: ${e.message}")
            false
        }
    }

    /**
     * Schedules one keep-alive start of this service 60 s from now. The PendingIntent always has
     * the same action and request code, so scheduling again replaces the earlier alarm instead of
     * adding another.
     */
    internal fun scheduleKeepAliveAlarm() {
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(this, SmsGatewayService::class.java).apply {
            action = ACTION_KEEP_ALIVE
        }
        val pendingIntent = PendingIntent.getService(
            this,
            REQUEST_CODE_KEEP_ALIVE,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val triggerTime = System.currentTimeMillis() + 60_000L
        try {
            val intentMain = PendingIntent.getActivity(this
                , 0
                , Intent(this, MainActivity::class.java)
                , Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            // setAlarmClock uses wall-clock time and fires even in Doze. The second PendingIntent
            // is what the system opens when the user taps the shown alarm.
            alarmManager.setAlarmClock(AlarmManager.AlarmClockInfo(triggerTime, intentMain), pendingIntent)
            Log.d(TAG, "Keep-alive alarm (setAlarmClock) scheduled for 60s")
        }catch(e: Exception)
        {
            Log.e(TAG, "setAlarmClock failed, falling back to setExactAndAllowWhileIdle", e)
            try {
                // The fallback uses the elapsed-realtime clock, so it needs its own trigger value
                // rather than triggerTime.
                val fallbackTrigger = SystemClock.elapsedRealtime() + 60_000L
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // From API 31, exact alarms need permission. Without it, an inexact alarm that
                    // can still fire while idle is set.
                    if (alarmManager.canScheduleExactAlarms()) {
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, fallbackTrigger, pendingIntent)
                    } else {
                        alarmManager.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, fallbackTrigger, pendingIntent)
                    }
                } else {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, fallbackTrigger, pendingIntent)
                }
                Log.d(TAG, "Fallback keep-alive alarm scheduled")
            } catch (e: Exception) {
                Log.e(TAG, "All alarm scheduling methods failed", e)
            }
        }

    }

    /**
     * Builds a PendingIntent identical to the one in scheduleKeepAliveAlarm, with the same
     * component, action and request code, because cancel matches alarms by that PendingIntent.
     */
    private fun cancelKeepAliveAlarm() {
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(this, SmsGatewayService::class.java).apply {
            action = ACTION_KEEP_ALIVE
        }
        val pendingIntent = PendingIntent.getService(
            this,
            REQUEST_CODE_KEEP_ALIVE,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        alarmManager.cancel(pendingIntent)
        Log.d(TAG, "Keep-alive alarm cancelled")
    }

    /**
     * Acquires a partial wake lock with no timeout. It stays held until releaseWakeLock, and calls
     * made while a lock exists do nothing.
     */
    internal fun acquireWakeLock() {
        if (wakeLock == null) {
            val powerManager = getSystemService(POWER_SERVICE) as PowerManager
            wakeLock = powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "SmsGateway::PollingWakeLock"
            )
            wakeLock?.acquire()
            Log.d(TAG, "WakeLock acquired")
        }
    }

    // onDestroy and the polling loop's finally can release at once; one at a time, the second finds
    // no lock and a double release cannot throw.
    @Synchronized
    internal fun releaseWakeLock() {
        wakeLock?.let {
            if (it.isHeld) {
                it.release()
                Log.d(TAG, "WakeLock released")
            }
        }
        // Clearing the field lets the next acquireWakeLock create and acquire a fresh lock.
        wakeLock = null
    }

    companion object {
        private const val TAG = "SmsGatewayService"
        private const val CHANNEL_ID = "sms_gateway_service"
        private const val NOTIFICATION_CHANNEL_ID = "sms_notification"
        /**
         * startForeground needs a nonzero notification ID.
         */
        private const val NOTIFICATION_ID = 1001
        private const val ACTION_STOP_SERVICE = "com.evdavex.gateway.STOP_SERVICE"
        private const val ACTION_KEEP_ALIVE = "com.evdavex.gateway.KEEP_ALIVE"
        private const val ACTION_SMS_SENT = "com.evdavex.gateway.SMS_SENT"
        /**
         * Shared by the schedule and cancel paths; changing it in only one would leave alarms that
         * cannot be cancelled.
         */
        private const val REQUEST_CODE_KEEP_ALIVE = 1002

        /**
         * Keeps only the characters Char.isDigit accepts, which also covers non-ASCII Unicode
         * digits. For example, "+1 (555) 123-4567" becomes "15551234567".
         */
        private fun extractDigits(phoneNumber: String): String {
            return phoneNumber.filter { it.isDigit() }
        }
    }
}
