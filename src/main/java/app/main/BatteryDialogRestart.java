package app.main;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Recomposes batteryOptimizationDialog with the arguments it was last called with. */
public final class BatteryDialogRestart extends Lambda<Object> implements g4.n_2 {
    public final g4.a_2 onDismiss;
    public final g4.a_2 onOpenSettings;
    public final int changed;

    public BatteryDialogRestart(g4.a_2 onDismiss, g4.a_2 onOpenSettings, int changed) {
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
