// The ComposeUiNode.Constructor lambda (a () -> ComposeUiNode).
package b1;

import kotlin.jvm.functions.Function0;

public final class k_2 {
    public final Function0<?> real;

    public k_2(Function0<?> real) {
        this.real = real;
    }
}
