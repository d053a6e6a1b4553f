// Helpers the renamed Compose stubs share: run a real composable with the real composer behind an
// x.m_2 wrapper, box a SkippableUpdater, and decode the packed values the decompiled code passes.
@file:JvmName("ComposeBridge")

package x

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

@Suppress("UNCHECKED_CAST")
fun <F> uncheckedCast(value: Any?): F = value as F

fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any>(composer)

/** Runs content as a composable with the real composer behind the wrapper. */
fun <T> callComposable(composer: Any?, content: @Composable () -> T): T {
    val wrapper = composer as d0_2
    val result = uncheckedCast<(Composer, Int) -> T>(content).invoke(wrapper.real, 0)
    wrapper.sync()
    return result
}

fun runComposable(composer: Any?, content: @Composable () -> Unit) = callComposable(composer, content)

/** The real composable lambda behind a slot. */
fun <F> slot(lambda: e0.d_2?): F? = lambda?.real?.let { uncheckedCast<F>(it) }

/** Fails loudly when a parameter that no stub bridges was given rather than left at its default. */
fun requireDefaults(defaults: Int, vararg positions: Int) {
    for (position in positions) {
        check(defaults and (1 shl position) != 0) { "parameter $position is not bridged" }
    }
}

fun isDefault(defaults: Int, position: Int) = defaults and (1 shl position) != 0

fun color(packed: Long) = Color(packed.toULong())

/** A TextUnit packed as Compose packs it: the unit in bits 32..39 (1 sp, 2 em), the value below. */
fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when ((packed ushr 32).toInt() and 0xff) {
        1 -> value.sp
        2 -> value.em
        else -> TextUnit.Unspecified
    }
}

fun packSp(value: Int): Long = (1L shl 32) or (value.toFloat().toRawBits().toLong() and 0xffffffffL)
