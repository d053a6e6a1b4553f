/*
 * Matches each SMS_SENT broadcast to its pending send by the hash extra and stores the part's
 * result in that send's slot array. When the number of filled slots reaches the send's totalParts,
 * it completes the deferred with a combined SendOutcome and removes the entry from pendingSends.
 */
package com.evdavex.gateway.sms

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.sms.PartResult
import app.sms.SendOutcome
import app.sms.SmsSendResultManager

/**
 * Broadcast receiver for SMS_SENT intents.
 * Records the result of each sent part in SmsSendResultManager and completes the pending send once
 * all parts have been reported.
 */
class SmsSentReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Broadcasts without the hash extra are ignored. The part index defaults to 0, and
        // totalParts, which is used only for logging, defaults to 1.
        val jobConfigHash = intent?.getStringExtra("extra_hash") ?: return
        val partIndex = intent.getIntExtra("extra_part_index", 0)
        val totalParts = intent.getIntExtra("extra_total_parts", 1)

        Log.d(
                "SmsSentReceiver",
                "SMS_SENT received for hash=$jobConfigHash, part=${partIndex + 1}/$totalParts, resultCode=${resultCode}"
        )

        // resultCode is the receiver's own broadcast result, and any value other than RESULT_OK
        // counts as a failure.
        val success = resultCode == Activity.RESULT_OK
        val pending = SmsSendResultManager.pendingSends[jobConfigHash]
        // Also reached by a late or repeated broadcast after the send was completed and removed
        // below.
        if (pending == null) {
            Log.w("SmsSendResultManager", "No pending SMS found for hash=$jobConfigHash")
            return
        }
        // Serialises updates to one pending send so the filled-slot count and the completion are
        // seen consistently.
        synchronized(pending) {
            // An index outside the slot array is dropped silently, and a repeated index overwrites
            // its slot without raising the count.
            if (partIndex < pending.partStatuses.size) {
                pending.partStatuses[partIndex] = PartResult(partIndex, resultCode, success)
                Log.d(
                        "SmsSendResultManager",
                        "Recorded part result for hash=$jobConfigHash: part=$partIndex, success=$success"
                )
                // Complete only once every part has reported back
                if (pending.partStatuses.count { it != null } == pending.totalParts) {
                    val allSuccess = pending.partStatuses.all { it != null && it.success }
                    val failedParts = pending.partStatuses.filterNotNull().filter { !it.success }
                    // Example: with three parts where the second fails with code 1, this gives
                    // "Failed parts: part 2 (code 1)" and allSuccess is false.
                    val errorMessage =
                            if (failedParts.isNotEmpty()) {
                                "Failed parts: " +
                                        failedParts
                                                .map { "part ${it.partIndex + 1} (code ${it.resultCode})" }
                                                .joinToString(", ")
                            } else {
                                null
                            }
                    Log.d(
                            "SmsSendResultManager",
                            "All parts received for hash=$jobConfigHash: allSuccess=$allSuccess"
                    )
                    pending.deferred.complete(SendOutcome(jobConfigHash, errorMessage, allSuccess))
                    SmsSendResultManager.pendingSends.remove(jobConfigHash)
                }
            }
        }
    }
}
