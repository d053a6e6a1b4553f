/*
 * Holds the arguments of one batteryOptimizationDialog call so that Compose can run that call
 * again when its scope is invalidated; invoke replays them with the composer it is handed.
 */
package app.main;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Recomposes batteryOptimizationDialog with the arguments it was last called with. */
public final class BatteryDialogRestart extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final Function0<Object> onDismiss;
    public final Function0<Object> onOpenSettings;
    /**
     * Changed-flags mask of the original call; invoke sets its lowest bit, which marks the replay
     * as forced.
     */
    public final int changed;

    public BatteryDialogRestart(Function0<Object> onDismiss, Function0<Object> onOpenSettings, int changed) {
        super(2);
        this.onDismiss = onDismiss;
        this.onOpenSettings = onOpenSettings;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        SetupScreenKt.batteryOptimizationDialog(onDismiss, onOpenSettings, (x.m_2) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
