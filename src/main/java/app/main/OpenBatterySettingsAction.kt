package app.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

/** The battery dialog's "open settings": marks the hint shown, closes the dialog, opens the setting. */
class OpenBatterySettingsAction(
    private val viewModel: MainViewModel,
    private val onOpenBatterySettings: g4.a_2,
) : Lambda<Any>(0), g4.a_2 {
    override fun o(): Any {
        viewModel.viewModelScope.launch { BatteryHintShown(viewModel).run() }
        onOpenBatterySettings.o()
        return Unit
    }
}
