/*
 * Jumps alpha to 1, then animates it down to 0 with FadeSpecs.fadeOut, running both steps inside
 * withDispatcher on AnimationDispatchers.fade.
 */
package app.sync

import androidx.compose.animation.core.Animatable
import app.coroutines.withDispatcher

class FadeInCoroutine(
    private val alpha: Animatable<Float, *>,
) {
    suspend fun run() {
        withDispatcher(dispatcher = AnimationDispatchers.fade) {
            alpha.snapTo(1f)
            alpha.animateTo(
                targetValue = 0f,
                animationSpec = FadeSpecs.fadeOut,
            )
        }
    }
}
