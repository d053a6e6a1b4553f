/*
 * Keeps the view model and the two callbacks that were passed to setupScreen, and on invoke calls
 * setupScreen again with them and the given composer, so that Compose can restart that scope.
 */
package app.main;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Recomposes setupScreen with the arguments it was last called with. */
public final class SetupScreenRestart extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final Function0<Object> onRequestSmsPermission;
    public final Function0<Object> onOpenBatterySettings;
    public final int changed;

    public SetupScreenRestart(MainViewModel viewModel, Function0<Object> onRequestSmsPermission, Function0<Object> onOpenBatterySettings,
            int changed) {
        super(2);
        this.viewModel = viewModel;
        this.onRequestSmsPermission = onRequestSmsPermission;
        this.onOpenBatterySettings = onOpenBatterySettings;
        this.changed = changed;
    }

    /**
     * The second argument is never read; only the composer and the stored values reach
     * setupScreen, with the changed mask's lowest bit set to force the rerun.
     */
    @Override
    public final Object invoke(Object composer, Object ignored) {
        SetupScreenKt.setupScreen(viewModel, onRequestSmsPermission, onOpenBatterySettings, (x.m_2) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
