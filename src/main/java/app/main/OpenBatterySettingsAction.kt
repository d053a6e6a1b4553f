package app.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

/** The battery dialog's "open settings": marks the hint shown, closes the dialog, opens the setting. */
class OpenBatterySettingsAction(
    private val viewModel: MainViewModel,
    private val onOpenBatterySettings: () -> Any,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        viewModel.viewModelScope.launch { BatteryHintShown(viewModel).run() }
        onOpenBatterySettings()
        return Unit
    }
}
