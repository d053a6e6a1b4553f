/*
 * Merges several flows into one stream of combined snapshots. One coroutine is launched per flow,
 * and each feeds indexed values into a shared channel. The loop here reads that channel in rounds
 * and keeps the latest value for each slot in `results`. Once every flow has delivered at least
 * once, it hands a snapshot to `sink` after each round. It returns when the channel is closed, or
 * at once when there are no flows.
 */
package app.concurrent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

class AwaitAllSuspend(
  private val source: () -> Array<Any?>?,
  private val sink: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
  private val collector: FlowCollector<Any?>,
  private val flows: Array<Flow<Any?>>
) {
  
  suspend fun run(scope: CoroutineScope) {
    val size = flows.size
    if (size == 0) return
    
    val unset = Sentinels.UNSET
    val results = Array<Any?>(size) { unset }
    // The buffer capacity equals the flow count, so each flow can have one value waiting without
    // suspending its sender.
    val channel = Channel<IndexedValue<Any?>>(size)
    val pending = AtomicInteger(size)
    
    repeat(size) { index ->
      scope.launch { collectFlowInto(flows, index, pending, channel) }
    }
    // Each slot holds the generation of the round that last touched that flow. Bumping
    // `generation` each round makes old marks stale without clearing the array.
    val visited = ByteArray(size)
    
    var generation: Byte = 1
    var remaining = size
    
    while (true) {
      val first = channel.receiveCatching().getOrNull() ?: break
      var next: IndexedValue<Any?>? = first
      
      // Drain buffered values, taking at most one per flow in each round
      while (next != null) {
        val index = next.component1()
        val prev = results[index]
        results[index] = next.component2()
        if (prev === unset) remaining--
        if (visited[index] == generation) break
        visited[index] = generation
        next = channel.tryReceive().getOrNull()
      }
      
      // Emit only once every flow has produced at least one value
      if (remaining == 0) {
        // If `source` gives null, the sink receives the live `results` array. Otherwise the
        // results are copied into the supplied buffer, which must hold at least `size` elements.
        val buffer = source()
        if (buffer == null) sink(collector, results)
        else {
          results.copyInto(buffer)
          sink(collector, buffer)
        }
      }
      
      // The sum is computed as an Int and then narrowed, so 127 wraps to -128.
      val overflow = generation + 1
      generation = overflow.toByte()
    }
  }
  
}
