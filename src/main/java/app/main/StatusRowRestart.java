package app.main;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Recomposes statusRow with the arguments it was last called with. */
public final class StatusRowRestart extends Lambda<Object> implements g4.n_2 {
    public final String label;
    public final boolean ok;
    public final String okText;
    public final String errorText;
    public final boolean showButton;
    public final g4.a_2 onClick;
    public final int changed;
    public final int defaults;

    public StatusRowRestart(String label, boolean ok, String okText, String errorText, boolean showButton,
            g4.a_2 onClick, int changed, int defaults) {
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
        SetupScreenKt.statusRow(label, ok, okText, errorText, showButton, onClick, (x.m_2) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
