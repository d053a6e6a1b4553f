// ComposeUiNode.Companion's Constructor, SetResolvedCompositionLocals, SetMeasurePolicy and
// SetCompositeKeyHash (ComposeUiNode is internal to Kotlin but public to Java).
package b1;

import androidx.compose.ui.node.ComposeUiNode;

public final class l_2 {
    private l_2() {}

    public static final k_2 b = new k_2(ComposeUiNode.Companion.getConstructor());
    public static final j_2 e = new j_2(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final j_2 f = new j_2(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final j_2 i = new j_2(ComposeUiNode.Companion.getSetCompositeKeyHash());
}
