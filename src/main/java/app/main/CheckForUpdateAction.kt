package app.main

import androidx.lifecycle.viewModelScope

/** The settings dialog's "check for update": closes the dialog and asks the server again. */
class CheckForUpdateAction(
    private val viewModel: MainViewModel,
    private val showSettings: x.n1_2<Any?>,
) : h4.j_2(0), g4.a_2 {
    override fun o(): Any {
        showSettings.value = false
        // The check is a blocking call, so it runs on the IO dispatcher, as at start.
        m6.c_2.p(viewModel.viewModelScope, y6.f0_2.b, 0, CheckForUpdatesCoroutine(viewModel, null), 2)
        return Unit
    }
}
