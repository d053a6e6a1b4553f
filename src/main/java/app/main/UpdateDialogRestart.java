package app.main;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Recomposes updateDialog with the arguments it was last called with. */
public final class UpdateDialogRestart extends Lambda<Object> implements g4.n_2 {
    public final String currentVersion;
    public final String newVersion;
    public final String releaseNotes;
    public final g4.a_2 onDismiss;
    public final g4.a_2 onDownload;
    public final int changed;

    public UpdateDialogRestart(String currentVersion, String newVersion, String releaseNotes, g4.a_2 onDismiss,
            g4.a_2 onDownload, int changed) {
        super(2);
        this.currentVersion = currentVersion;
        this.newVersion = newVersion;
        this.releaseNotes = releaseNotes;
        this.onDismiss = onDismiss;
        this.onDownload = onDownload;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        SetupScreenKt.updateDialog(currentVersion, newVersion, releaseNotes, onDismiss, onDownload, (x.m_2) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
