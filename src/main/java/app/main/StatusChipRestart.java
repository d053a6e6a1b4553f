/*
 * Replays a statusChip call with its stored ok flag and label whenever Compose restarts that
 * chip's scope.
 */
package app.main;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Recomposes statusChip with the arguments it was last called with. */
public final class StatusChipRestart extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final boolean ok;
    public final String label;
    public final int changed;

    public StatusChipRestart(boolean ok, String label, int changed) {
        super(2);
        this.ok = ok;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting bit 0 of changed marks the rerun as forced before updateChangedFlags adjusts the
        // mask.
        SetupScreenKt.statusChip(ok, label, (x.m_2) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
