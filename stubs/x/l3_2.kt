// The LaunchedEffect body of produceState: runs the producer against the state.
package x

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class l3_2(private val producer: o3_2, private val state: MutableState<Any?>, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = producer.produce(state)
}
