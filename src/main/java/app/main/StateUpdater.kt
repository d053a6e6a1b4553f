package app.main

import kotlinx.coroutines.flow.FlowCollector

/**
 * Copies each collected value into one field of the UI state: 3 own phone number, 4 enabled,
 * 5 last fetch time, 6 battery hint shown, 7 the job counts, 8 Wi-Fi lock, 9 keep-alive.
 */
class StateUpdater(
    private val viewModel: MainViewModel,
    private val selector: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = viewModel.uiStateFlow.value
        viewModel.uiStateFlow.value = when (selector) {
            3 -> state.copy(ownPhoneNumber = value as String)
            4 -> state.copy(isAppEnabled = value as Boolean)
            5 -> state.copy(lastFetchTime = value as Long)
            6 -> state.copy(hasShownBatteryHint = value as Boolean)
            7 -> (value as CountsState).let {
                state.copy(pendingCount = it.pending, sentCount = it.sent, failedCount = it.failed, unreportedCount = it.unreported)
            }
            8 -> state.copy(wifiLockEnabled = value as Boolean)
            else -> state.copy(keepAliveEnabled = value as Boolean)
        }
    }
}
