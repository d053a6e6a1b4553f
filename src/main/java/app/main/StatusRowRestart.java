/*
 * Captures every argument of one statusRow call, including its click callback and both flag masks,
 * and reissues the call with the composer it receives, so that Compose can restart the row on its
 * own.
 */
package app.main;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Recomposes statusRow with the arguments it was last called with. */
public final class StatusRowRestart extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final String label;
    public final boolean ok;
    public final String okText;
    public final String errorText;
    public final boolean showButton;
    /**
     * statusRow is also called with a null callback, so this field can hold null.
     */
    public final Function0<Object> onClick;
    public final int changed;
    public final int defaults;

    public StatusRowRestart(String label, boolean ok, String okText, String errorText, boolean showButton,
            Function0<Object> onClick, int changed, int defaults) {
        super(2);
        this.label = label;
        this.ok = ok;
        this.okText = okText;
        this.errorText = errorText;
        this.showButton = showButton;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // defaults is passed through untouched, while changed gets its lowest bit set so that the
        // replay counts as forced.
        SetupScreenKt.statusRow(label, ok, okText, errorText, showButton, onClick, (x.m_2) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
