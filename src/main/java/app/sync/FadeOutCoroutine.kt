/*
 * Jumps alpha to 1, then suspends while it animates to 0 with FadeSpecs.fadeOut.
 */
package app.sync

import androidx.compose.animation.core.Animatable

class FadeOutCoroutine(
    private val alpha: Animatable<Float, *>,
) {
    suspend fun run() {
        alpha.snapTo(1f)
        alpha.animateTo(
            targetValue = 0f,
            animationSpec = FadeSpecs.fadeOut,
        )
    }
}
