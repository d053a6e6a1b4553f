package app.concurrent

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.atomic.AtomicInteger

object Sentinels {
  /** Marks a slot that has no value yet, so a real null still counts as a value. */
  @JvmField
  val UNSET = Any()
}

/**
 * Collects flows[index] into the channel as IndexedValue(index, value); the last flow to finish
 * closes the channel.
 */
suspend fun collectFlowInto(
  flows: Array<Flow<Any?>>,
  index: Int,
  pending: AtomicInteger,
  channel: Channel<IndexedValue<Any?>>
) {
  try {
    flows[index].collect { channel.send(IndexedValue(index, it)) }
  } finally {
    if (pending.decrementAndGet() == 0) channel.close()
  }
}
