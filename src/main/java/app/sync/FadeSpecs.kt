/*
 * Holds one 300-millisecond tween animation spec for Float values, named fadeOut.
 */
package app.sync

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween

object FadeSpecs {
    val fadeOut: AnimationSpec<Float> = tween(durationMillis = 300)
}
