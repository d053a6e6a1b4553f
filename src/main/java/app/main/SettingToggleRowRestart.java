/*
 * Remembers the title, description, checked state, status flag and change callback of one
 * settingToggleRow call, and makes the same call again with a fresh composer when Compose restarts
 * that row.
 */
package app.main;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Recomposes settingToggleRow with the arguments it was last called with. */
public final class SettingToggleRowRestart extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final String title;
    public final String description;
    public final boolean checked;
    /**
     * Passed straight back to settingToggleRow; the settings dialog's battery row is the caller
     * that sets it to true.
     */
    public final boolean showStatus;
    public final Function1<Object, Object> onCheckedChange;
    public final int changed;
    public final int defaults;

    public SettingToggleRowRestart(String title, String description, boolean checked, boolean showStatus,
            Function1<Object, Object> onCheckedChange, int changed, int defaults) {
        // Arity 2 matches the composer and change-mask pair that Compose hands to a restart
        // lambda.
        super(2);
        this.title = title;
        this.description = description;
        this.checked = checked;
        this.showStatus = showStatus;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Forced replay: changed gets bit 0 set, and defaults is reused unchanged.
        SetupScreenKt.settingToggleRow(title, description, checked, showStatus, onCheckedChange, (x.m_2) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
