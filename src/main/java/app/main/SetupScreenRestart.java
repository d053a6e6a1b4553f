package app.main;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Recomposes setupScreen with the arguments it was last called with. */
public final class SetupScreenRestart extends Lambda<Object> implements g4.n_2 {
    public final MainViewModel viewModel;
    public final g4.a_2 onRequestSmsPermission;
    public final g4.a_2 onOpenBatterySettings;
    public final int changed;

    public SetupScreenRestart(MainViewModel viewModel, g4.a_2 onRequestSmsPermission, g4.a_2 onOpenBatterySettings,
            int changed) {
        super(2);
        this.viewModel = viewModel;
        this.onRequestSmsPermission = onRequestSmsPermission;
        this.onOpenBatterySettings = onOpenBatterySettings;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        SetupScreenKt.setupScreen(viewModel, onRequestSmsPermission, onOpenBatterySettings, (x.m_2) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
