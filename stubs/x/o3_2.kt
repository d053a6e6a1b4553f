// The producer of collectAsState: collects the flow into the state, in context unless it is empty.
package x

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class o3_2(private val context: CoroutineContext, private val flow: Flow<Any?>, completion: Continuation<*>?) {
    suspend fun produce(state: MutableState<Any?>) {
        if (context == EmptyCoroutineContext) {
            flow.collect { state.value = it }
        } else {
            withContext(context) { flow.collect { state.value = it } }
        }
    }
}
