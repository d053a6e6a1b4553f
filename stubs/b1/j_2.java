// A ComposeUiNode.Set* lambda ((ComposeUiNode, T) -> Unit).
package b1;

import kotlin.jvm.functions.Function2;

public final class j_2 {
    public final Function2<?, ?, ?> real;

    public j_2(Function2<?, ?, ?> real) {
        this.real = real;
    }
}
