// ComposeUiNode.Companion (read only to force its initialisation).
package b1;

import androidx.compose.ui.node.ComposeUiNode;

public final class m_2 {
    private m_2() {}

    public static final Object b = ComposeUiNode.Companion;
}
