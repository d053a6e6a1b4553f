/*
 * Checks coroutine helpers under Robolectric. AwaitAllSuspend must pass on the latest values only
 * once every flow has produced one, and both fade coroutines are expected to leave an Animatable
 * at alpha 0.
 */
package app.concurrent

import androidx.compose.animation.core.Animatable
import app.sync.AnimationDispatchers
import app.sync.FadeInCoroutine
import app.sync.FadeOutCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoroutineHelpersTest {
    @Test
    fun awaitAllHandsOnOnlyOnceEveryFlowProduced() = runBlocking {
        val got = mutableListOf<List<Any?>>()
        val flows: Array<Flow<Any?>> = arrayOf(
            flow { emit(1); delay(100); emit(2) },
            flow { delay(40); emit(null) }
        )
        // The first flow gives 1 at once, the second gives null at 40 ms, and the first gives 2 at
        // 100 ms. Nothing is handed on at 0 ms because the second flow has no value yet, and null
        // counts as a value.
        AwaitAllSuspend({ arrayOfNulls(2) }, { _, values -> got += values.toList() }, FlowCollector {}, flows).run(this)
        assertEquals(listOf(listOf<Any?>(1, null), listOf<Any?>(2, null)), got)
    }

    @Test
    fun bothFadesEndTransparent() = runBlocking {
        val alpha = Animatable(0.4f)
        FadeInCoroutine(alpha).run()
        assertEquals(0f, alpha.value)
        alpha.snapTo(0.7f)
        runBlocking(AnimationDispatchers.fade) { FadeOutCoroutine(alpha).run() }
        assertEquals(0f, alpha.value)
    }
}
