/*
 * Zero-argument callback that writes a fixed Boolean into a shared MutableState: caseIndex 0
 * stores false, and any other value stores true.
 */
package app.main;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleStateLambda extends Lambda<Object> implements Function0<Object> {
    public final int caseIndex;
    /**
     * Receives only Boolean.FALSE or Boolean.TRUE from this class; calling invoke again just
     * writes the same value again.
     */
    public final MutableState state;

    public ToggleStateLambda(MutableState state, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        int caseIndex = this.caseIndex;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // The outer and inner switches test the same caseIndex, so only it decides the value. For
        // example, caseIndex 1 takes both default branches and stores true.
        switch (caseIndex) {
            case 0:
                switch (caseIndex) {
                    case 0:
                        state.setValue(Boolean.FALSE);
                        break;
                    default:
                        state.setValue(Boolean.TRUE);
                        break;
                }
                return unitValue;
            default:
                switch (caseIndex) {
                    case 0:
                        state.setValue(Boolean.FALSE);
                        break;
                    default:
                        state.setValue(Boolean.TRUE);
                        break;
                }
                return unitValue;
        }
    }
}
