// Helper sequences the optimiser outlined: data-class hashCode steps (f, h, i) and Compose node
// steps (t: set the compound key hash, r: run the materializer and open a group, y: end four groups).
package androidx.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class b_2 {
    private b_2() {}

    public static int f(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int h(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int i(boolean value, int acc, int multiplier) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    @SuppressWarnings("unchecked")
    public static void t(int key, x.d0_2 composer, int value, b1.j_2 block) {
        composer.real.updateRememberedValue(key);
        composer.real.apply(value, (Function2<Object, Object, Unit>) block.real);
    }

    public static void r(int changed, e0.d_2 materializer, x.v2_2 updater, x.d0_2 composer, int key) {
        materializer.h0(updater, composer, changed);
        composer.X(key);
    }

    public static void y(x.d0_2 composer, boolean a, boolean b, boolean c, boolean d) {
        composer.t(a);
        composer.t(b);
        composer.t(c);
        composer.t(d);
    }
}
