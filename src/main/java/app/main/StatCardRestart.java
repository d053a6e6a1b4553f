/*
 * Stores one statCard call's label, count and two colors, and repeats that call with the composer
 * Compose passes in when the card's scope has to recompose.
 */
package app.main;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Recomposes statCard with the arguments it was last called with. */
public final class StatCardRestart extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final String label;
    public final int value;
    /**
     * The colors are kept as raw long values and handed to statCard unchanged.
     */
    public final long valueColor;
    public final long backgroundColor;
    public final int changed;
    /**
     * Default-argument mask, passed through as is; only changed gets the forced bit.
     */
    public final int defaults;

    public StatCardRestart(String label, int value, long valueColor, long backgroundColor, int changed, int defaults) {
        super(2);
        this.label = label;
        this.value = value;
        this.valueColor = valueColor;
        this.backgroundColor = backgroundColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        SetupScreenKt.statCard(label, value, valueColor, backgroundColor, (x.m_2) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
