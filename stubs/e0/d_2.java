// Renamed ComposableLambda: holds a real composable function value (or a layout's materializer)
// and calls it with the real composer and the real objects behind wrapper arguments.
package e0;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function3;

public final class d_2 {
    public final Object real;

    public d_2(Object real) {
        this.real = real;
    }

    @SuppressWarnings("unchecked")
    public Object h0(Object p1, Object p2, Object p3) {
        Object receiver = p1 instanceof x.v2_2 ? x.ComposeBridge.skippableUpdater(((x.v2_2) p1).composer.real)
                : p1 instanceof m.u ? ((m.u) p1).real : p1;
        x.d0_2 composer = (x.d0_2) p2;
        Object result = ((Function3<Object, Object, Object, Object>) real).invoke(receiver, composer.real, p3);
        composer.sync();
        return result;
    }
}
