/*
 * Holds the version strings, release notes, and dismiss and download callbacks of one updateDialog
 * call, and calls updateDialog with them again when Compose reruns that dialog's restart scope.
 */
package app.main;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Recomposes updateDialog with the arguments it was last called with. */
public final class UpdateDialogRestart extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final String currentVersion;
    public final String newVersion;
    public final String releaseNotes;
    public final Function0<Object> onDismiss;
    public final Function0<Object> onDownload;
    /**
     * Change mask from the original call; this holder has no default-argument mask to carry.
     */
    public final int changed;

    public UpdateDialogRestart(String currentVersion, String newVersion, String releaseNotes, Function0<Object> onDismiss,
            Function0<Object> onDownload, int changed) {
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
        // The composer arrives untyped and is cast before the call.
        SetupScreenKt.updateDialog(currentVersion, newVersion, releaseNotes, onDismiss, onDownload, (x.m_2) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
