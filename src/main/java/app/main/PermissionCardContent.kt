/*
 * A three-argument lambda that lays out two status rows 12 dp apart from the current UI state: the
 * SMS permission with a request button, then whether an auth token is stored.
 */
package app.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/** Content of the permissions card: the SMS permission (with its request button) and the token. */
class PermissionCardContent(
    private val onRequestSmsPermission: () -> Any,
    private val state: State<Any?>,
) : Lambda<Any>(3), (Any?, Any?, Any?) -> Any {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        x.runComposable(composer) {
            // The cast fails if the state holds anything other than a MainUiState.
            val uiState = state.value as MainUiState
            Column(Modifier.padding(20.dp)) {
                // showButton is the negated permission flag, so the request button appears only
                // while the permission is missing.
                SetupScreenKt.statusRow(
                    "SMS permission", uiState.hasSmsPermission, "Granted", "Missing",
                    !uiState.hasSmsPermission, onRequestSmsPermission, x.d0_2.wrap(currentComposer), 0, 0,
                )
                Spacer(Modifier.height(12.dp))
                // A token made only of spaces counts as not set; this row has no button and no
                // callback.
                SetupScreenKt.statusRow(
                    "Auth token", uiState.authToken.isNotBlank(), "Saved", "Not set",
                    false, null, x.d0_2.wrap(currentComposer), 0, 0x30,
                )
            }
        }
        return Unit
    }
}
