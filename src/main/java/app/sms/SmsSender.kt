/*
 * Sends one SMS and suspends until its send result arrives, always giving back a SendOutcome
 * unless the caller is cancelled. The text is split into parts, an entry is registered with
 * SmsSendResultManager, and one broadcast PendingIntent per part, tagged with hash and part index,
 * is handed to SmsManager. The call then awaits the registered deferred for up to 30 seconds; a
 * submission failure, a timeout or a cancellation removes the entry through cancelPending.
 */
package app.sms

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.SmsManager
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import java.util.ArrayList

class SmsSender(private val context: Context) {
    suspend fun sendSms(hash: String, phone: String, text: String): SendOutcome {
        Log.d("SmsSender", "Starting SMS send: hash=$hash, phone=$phone, textLength=${text.length}")

        try {
            val smsManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                context.getSystemService(SmsManager::class.java)
            } else {
                @Suppress("DEPRECATION")
                SmsManager.getDefault()
            }

            if (smsManager == null) {
                Log.e("SmsSender", "SmsManager is null")
                return SendOutcome(hash, "SmsManager not available", false)
            }

            val parts = smsManager.divideMessage(text)
            val totalParts = parts.size
            Log.d("SmsSender", "Message divided into $totalParts parts for hash=$hash")

            // Registered before submission so the entry exists before the send can report back.
            val deferred = SmsSendResultManager.registerPending(hash, totalParts)

            val sentIntents = ArrayList<PendingIntent?>(totalParts)
            repeat(totalParts) { partIndex ->
                val intent = Intent("com.evdavex.gateway.SMS_SENT").apply {
                    `package` = context.packageName
                    putExtra("extra_hash", hash)
                    putExtra("extra_part_index", partIndex)
                    putExtra("extra_total_parts", totalParts)
                }

                // Masked to non-negative and distinct per part, so FLAG_UPDATE_CURRENT does not
                // fold parts into one PendingIntent, since extras are not compared when matching
                // intents; e.g. hashCode -5, part 1: -4 and 0x7fffffff = 2147483644.
                val requestCode = (hash.hashCode() + partIndex) and 0x7fffffff
                // Newer Android versions require FLAG_IMMUTABLE (or FLAG_MUTABLE) to be explicit.
                val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

                val pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, flags)
                sentIntents.add(pendingIntent)
            }

            try {
                // A single part is sent as the original text with the first intent.
                if (totalParts == 1) {
                    smsManager.sendTextMessage(phone, null, text, sentIntents[0], null)
                } else {
                    smsManager.sendMultipartTextMessage(phone, null, parts, sentIntents, null)
                }
                Log.d("SmsSender", "SMS submitted to SmsManager for hash=$hash")
            } catch (e: Exception) {
                Log.e("SmsSender", "Failed to submit SMS", e)
                SmsSendResultManager.cancelPending(hash, "Send failed: ${e.message}")
                return SendOutcome(hash, "Send failed: ${e.message}", false)
            }

            return try {
                // Waits at most 30 seconds for the deferred to be completed; the timeout is caught
                // here, so the outer CancellationException handler sees only cancellation from
                // outside.
                withTimeout(30_000L) { deferred.await() }
            } catch (e: TimeoutCancellationException) {
                Log.e("SmsSender", "SMS send timeout for hash=$hash")
                SmsSendResultManager.cancelPending(hash, "Timeout waiting for SMS_SENT")
                SendOutcome(hash, "Timeout waiting for send confirmation", false)
            }

        } catch (e: CancellationException) {
            SmsSendResultManager.cancelPending(hash, "Cancelled")
            throw e
        } catch (e: Exception) {
            Log.e("SmsSender", "Unexpected error sending SMS", e)
            return SendOutcome(hash, "Error: ${e.message}", false)
        }
    }
}
