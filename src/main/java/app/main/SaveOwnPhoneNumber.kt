/*
 * Trims the phone number typed into the UI, persists it, then copies it into the UI state with a
 * saved flag and a status message.
 */
package app.main

import android.util.Log
import kotlinx.coroutines.CoroutineScope

class SaveOwnPhoneNumber(
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Because of trimming, input made only of spaces is stored as an empty string and reported
        // as cleared.
        val ownPhoneNumber = viewModel.uiStateFlow.value.ownPhoneNumberInputValue.trim()
        viewModel.preferencesDataStore.saveOwnPhoneNumber(ownPhoneNumber)
        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
            ownPhoneNumber = ownPhoneNumber,
            isOwnPhoneNumberSaved = ownPhoneNumber.isNotBlank(),
            statusMessage = if (ownPhoneNumber.isNotBlank()) {
                "Phone number saved"
            } else {
                "Phone number cleared"
            },
        )
        Log.d("MainViewModel", "Own phone number saved: $ownPhoneNumber")
    }
}
