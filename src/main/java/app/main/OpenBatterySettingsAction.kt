package app.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The battery dialog's "open settings": marks the hint shown, closes the dialog, opens the setting. */
class OpenBatterySettingsAction(
    private val viewModel: MainViewModel,
    private val onOpenBatterySettings: g4.a_2,
) : h4.j_2(0), g4.a_2 {
    override fun o(): Any {
        viewModel.viewModelScope.launch { BatteryHintShown(viewModel).run() }
        onOpenBatterySettings.o()
        return Unit
    }
}
