package app.sync

import app.gesture.awaitSnapshot
import app.pointer.AwaitPass
import app.pointer.SnapshotScope

class StatusWatchCoroutine(
    private val viewModel: SyncViewModel,
) {
    suspend fun run(scope: SnapshotScope) {
        val target = scope.awaitSnapshot()
        viewModel.onPress()

        // Keep waiting while the item that started this is still active.
        do {
            val snapshot = scope.awaitOn(AwaitPass.Main)
        } while (snapshot.items.any { item -> item.key == target.key && item.active })

        viewModel.onRelease()
    }
}
