// LaunchedEffect(key1) { } (b) and LaunchedEffect(key1, key2) { } (c).
package x

import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

object e0_2 {
    @JvmStatic
    fun b(key: Any?, block: suspend CoroutineScope.() -> Unit, composer: m_2) =
        runComposable(composer) { LaunchedEffect(key, block) }

    @JvmStatic
    fun c(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit, composer: m_2) =
        runComposable(composer) { LaunchedEffect(key1, key2, block) }
}
