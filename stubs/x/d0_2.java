// Renamed androidx.compose.runtime.ComposerImpl: wraps the real Composer and forwards each call
// (Y startRestartGroup, X startReplaceableGroup, t end, D/i0 remembered value, ...). N
// (compoundKeyHash) and M (inserting) are refreshed after every call that can change them; a wraps
// the real applier.
package x;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

public final class d0_2 implements m_2 {
    public final Composer real;
    public final c_2 a;
    public int N;
    public boolean M;

    public d0_2(Composer real) {
        this.real = real;
        this.a = new c_2(real.getApplier());
        sync();
    }

    public static d0_2 wrap(Composer composer) {
        return new d0_2(composer);
    }

    public void sync() {
        N = real.getCompoundKeyHash();
        M = real.getInserting();
    }

    public void Y(int key) {
        real.startRestartGroup(key);
        sync();
    }

    public boolean A() {
        return real.getSkipping();
    }

    public void S() {
        real.skipToGroupEnd();
        sync();
    }

    public f2_2 v() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        if (scope == null) {
            return null;
        }
        f2_2 result = new f2_2();
        // The scope is registered at once and calls whatever result.d holds when the runtime
        // recomposes, passing a freshly wrapped composer.
        scope.updateScope((composer, changed) -> {
            result.d.invoke(wrap(composer), changed);
            return kotlin.Unit.INSTANCE;
        });
        return result;
    }

    public void X(int key) {
        real.startReplaceableGroup(key);
        sync();
    }

    public Object D() {
        Object value = real.rememberedValue();
        // Unlike ComposerImpl, this answers an empty slot with l_2.k instead of Composer.Empty,
        // and i0 maps it back.
        return value == Composer.Companion.getEmpty() ? l_2.k : value;
    }

    public void i0(Object value) {
        real.updateRememberedValue(value == l_2.k ? Composer.Companion.getEmpty() : value);
    }

    public void t(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceableGroup();
        }
        sync();
    }

    public boolean f(Object value) {
        return real.changed(value);
    }

    public boolean h(Object value) {
        return real.changedInstance(value);
    }

    public boolean g(boolean value) {
        return real.changed(value);
    }

    public boolean d(int value) {
        return real.changed(value);
    }

    public boolean e(long value) {
        return real.changed(value);
    }

    public CompositionLocalMap o() {
        return real.getCurrentCompositionLocalMap();
    }

    public void Z() {
        real.startReusableNode();
        sync();
    }

    public void n(b1.k_2 factory) {
        real.createNode(factory.real);
        sync();
    }

    public void k0() {
        real.useNode();
        sync();
    }
}
