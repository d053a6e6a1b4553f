package app.sync

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlin.coroutines.CoroutineContext

object AnimationDispatchers {
    /** Animatable.animateTo needs a frame clock in its context; this one ticks every 16 ms. */
    private object FadeFrameClock : MonotonicFrameClock {
        override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
            delay(16)
            return onFrame(System.nanoTime())
        }
    }

    val fade: CoroutineContext = Dispatchers.Default + FadeFrameClock
}
