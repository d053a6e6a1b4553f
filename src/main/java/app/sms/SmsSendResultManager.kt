/*
 * Tracks each outgoing SMS by message hash in a shared concurrent map, holding one nullable status
 * slot per part and a deferred outcome. registerPending adds the entry under the mutex and returns
 * the deferred for the sender to await; cancelPending removes the entry and completes the deferred
 * as a failure.
 */
package app.sms

import android.util.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap

object SmsSendResultManager {
    @JvmField
    val pendingSends = ConcurrentHashMap<String, PendingSms>()
    @JvmField
    val mutex = Mutex()

    /**
     * A repeated hash overwrites the earlier entry.
     */
    suspend fun registerPending(hash: String, totalParts: Int): CompletableDeferred<SendOutcome> {
        return mutex.withLock {
            val deferred = CompletableDeferred<SendOutcome>()
            val partStatuses = MutableList<PartResult?>(totalParts) { null }

            pendingSends[hash] = PendingSms(
                hash = hash,
                totalParts = totalParts,
                partStatuses = partStatuses,
                deferred = deferred
            )

            Log.d("SmsSendResultManager", "Created pending SMS for hash=$hash with $totalParts parts")
            deferred
        }
    }

    @JvmStatic
    fun cancelPending(hash: String, reason: String) {
        // An unknown hash completes nothing, though the log line is still written.
        pendingSends.remove(hash)?.deferred?.complete(
            SendOutcome(
                hash = hash,
                error = reason,
                success = false
            )
        )
        Log.d("SmsSendResultManager", "Cancelled pending SMS for hash=$hash: $reason")
    }
}
