// Renamed Compose runtime statics: invalidApplier, Updater.set, composableLambda and
// composableLambdaInstance. A project lambda (a Function2 / Function3 written against the x.m_2
// composer) is handed to Compose through an adapter that wraps the real composer.
package o4;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class e0_2 {
    private e0_2() {}

    public static void m0() {
        ComposablesKt.invalidApplier();
    }

    @SuppressWarnings("unchecked")
    public static void E0(x.d0_2 composer, Object value, b1.j_2 block) {
        if (composer.M || !Intrinsics.areEqual(composer.real.rememberedValue(), value)) {
            composer.real.updateRememberedValue(value);
            composer.real.apply(value, (Function2<Object, Object, Unit>) block.real);
        }
    }

    public static e0.d_2 D(x.m_2 composer, int key, Object block) {
        // Unlike Compose's composableLambda, an existing ComposableLambda is returned unwrapped
        // and key is ignored.
        if (block instanceof ComposableLambda) {
            return new e0.d_2(block);
        }
        return new e0.d_2(ComposableLambdaKt.composableLambda(((x.d0_2) composer).real, key, true, adapt(block)));
    }

    public static e0.d_2 E(int key, Object block, boolean tracked) {
        // A lambda written in Kotlin is already a composable lambda with its own key.
        if (block instanceof ComposableLambda) {
            return new e0.d_2(block);
        }
        return new e0.d_2(ComposableLambdaKt.composableLambdaInstance(key, tracked, adapt(block)));
    }

    private static Object adapt(Object block) {
        if (block instanceof Function3) {
            return new Adapter3((Function3<Object, Object, Object, Object>) block);
        }
        if (block instanceof Function2) {
            return new Adapter2((Function2<Object, Object, Object>) block);
        }
        return block;
    }

    static final class Adapter2 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        private final Function2<Object, Object, Object> block;

        Adapter2(Function2<Object, Object, Object> block) {
            super(2);
            this.block = block;
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            // Each invocation wraps the real composer in a new d0_2 before calling the block.
            block.invoke(x.d0_2.wrap(composer), changed);
            return Unit.INSTANCE;
        }
    }

    static final class Adapter3 extends Lambda<Unit> implements Function3<Object, Composer, Integer, Unit> {
        private final Function3<Object, Object, Object, Object> block;

        Adapter3(Function3<Object, Object, Object, Object> block) {
            super(3);
            this.block = block;
        }

        @Override
        public Unit invoke(Object receiver, Composer composer, Integer changed) {
            block.invoke(receiver instanceof ColumnScope ? new m.u((ColumnScope) receiver) : receiver,
                    x.d0_2.wrap(composer), changed);
            return Unit.INSTANCE;
        }
    }
}
