package app.sms

import kotlinx.coroutines.CompletableDeferred

/** A send waiting for the sent result of each of its parts. */
class PendingSms(
    val hash: String,
    val totalParts: Int,
    val partStatuses: MutableList<PartResult?>,
    val deferred: CompletableDeferred<SendOutcome>
)

/** The radio's sent result for one part. */
data class PartResult(val partIndex: Int, val resultCode: Int, val success: Boolean)

/** How a send ended: success, or the error that says why not. */
data class SendOutcome(val hash: String, val error: String?, val success: Boolean)
