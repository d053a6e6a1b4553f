package app.main

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The settings dialog's "check for update": closes the dialog and asks the server again. */
class CheckForUpdateAction(
    private val viewModel: MainViewModel,
    private val showSettings: MutableState<Any?>,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        showSettings.value = false
        // The check is a blocking call, so it runs on the IO dispatcher, as at start.
        @Suppress("UNCHECKED_CAST")
        val check = CheckForUpdatesCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit
        viewModel.viewModelScope.launch(Dispatchers.IO, block = check)
        return Unit
    }
}
