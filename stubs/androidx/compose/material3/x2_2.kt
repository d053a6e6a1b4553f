// material3 Switch with the decompiled argument list.
package androidx.compose.material3

import androidx.compose.ui.Modifier

object x2_2 {
    @JvmStatic
    fun a(
        checked: Boolean, onCheckedChange: ((Any?) -> Any?)?, modifier: Modifier?, thumbContent: e0.d_2?, enabled: Boolean,
        colors: SwitchColors?, interactionSource: Any?, composer: x.m_2, changed: Int, defaults: Int,
    ) {
        // Unlike material3 Switch, this throws unless modifier, thumbContent, enabled and
        // interactionSource are left at their defaults.
        x.requireDefaults(defaults, 2, 3, 4, 6)
        x.runComposable(composer) {
            Switch(
                checked = checked,
                onCheckedChange = x.uncheckedCast(onCheckedChange),
                colors = if (x.isDefault(defaults, 5)) SwitchDefaults.colors() else colors!!,
            )
        }
    }
}
