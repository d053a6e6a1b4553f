/*
 * Draws the inside of two cards from a MainUiState held in a Compose State. caseIndex 0 lays out a
 * row with a two-line text column at one end and a circular indicator at the other, all styled by
 * isAppEnabled. Any other value lays out a 'Statistics' title above a row of three statCard
 * counters for pending, sent and failed. invoke unboxes its arguments and calls drawCard, which
 * reads stateHolder again at every use, so texts, colors and counts follow the current value. Each
 * nested layout repeats one fixed sequence of composerImpl calls, and each branch ends with its
 * own run of t and y calls.
 */
package app.main;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.s3_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.sync.h1_2;
import x.v2_2;

/**
 * Instances are called with a receiver cast to m.u, a composer and an Integer of changed flags.
 * caseIndex is set once, so an instance always draws the same card.
 */
public final class StatusCardContent extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final int caseIndex;
    /**
     * Only read here, never written, although the constructor takes a MutableState.
     */
    public final State stateHolder;

    public StatusCardContent(MutableState stateHolder, int caseIndex) {
        super(3);
        this.caseIndex = caseIndex;
        this.stateHolder = stateHolder;
    }

    /**
     * The third argument must be a Number; a wrong type fails at the cast or unboxing before any
     * drawing.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        x.m_2 composer = (x.m_2) p2;
        int changed = ((Number) p3).intValue();
        drawCard((m.u) p1, composer, changed);
        return Unit.INSTANCE;
    }

    public final void drawCard(m.u cardScope, x.m_2 composer, int changed) {
        // The same boxed 0 is passed as the last argument of every content h0 call in both
        // branches.
        Integer compositeKeyHash = 0;
        // Both branches build their columns from this start alignment.
        Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
        Modifier modifier = Modifier.Companion;
        int caseIndex = this.caseIndex;
        State stateHolder = this.stateHolder;
        switch (caseIndex) {
            case 0: {
                // Gateway on/off status card
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // Masking with 81 gives 16 for flag values such as 16 or 18 (18 & 81 = 16), and
                // only then is A() consulted; when it returns true, S() runs and the card is left
                // undrawn. A value such as 17 gives 17 and always draws.
                if ((changed & 81) == 16) {
                    x.d0_2 composerImpl = (x.d0_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.S();
                        return;
                    }
                }
                Modifier padded = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier), 24);
                // SpaceBetween puts the text column at the start and the indicator at the end, and
                // centerVertically lines both up on the row's middle.
                Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getSpaceBetween();
                Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                x.d0_2 composerImpl = (x.d0_2) composer;
                composerImpl.X(693286680);
                MeasurePolicy rowMeasurePolicy = m.p0_2.a(horizontalArrangement, verticalAlignment, composerImpl);
                composerImpl.X(-1323940314);
                int rowKeyHash = composerImpl.N;
                CompositionLocalMap rowLocalMap = composerImpl.o();
                b1.k_2 factory = b1.l_2.b;
                e0.d_2 rowContent = androidx.compose.ui.layout.a_2.j(padded);
                // applierValid is computed once and reused before each later node in this branch.
                // When it is false, o4.e0_2.m0() is called, and if that returns, throw null raises
                // NullPointerException.
                boolean applierValid = composerImpl.a instanceof x.c_2;
                if (!applierValid) {
                    o4.e0_2.m0();
                    throw null;
                }
                composerImpl.Z();
                if (composerImpl.M) {
                    composerImpl.n(factory);
                } else {
                    composerImpl.k0();
                }
                // These three setters, along with factory, are fetched once and reused for the
                // column and the box below.
                b1.j_2 setMeasurePolicy = b1.l_2.f;
                o4.e0_2.E0(composerImpl, rowMeasurePolicy, setMeasurePolicy);
                b1.j_2 setLocalMap = b1.l_2.e;
                o4.e0_2.E0(composerImpl, rowLocalMap, setLocalMap);
                b1.j_2 setKeyHash = b1.l_2.i;
                // The key hash is written when M is set or when D() holds a different value. For
                // example, D() returning 7 against a rowKeyHash of 9 writes it, while equal values
                // skip the write.
                if (composerImpl.M || !Intrinsics.areEqual(composerImpl.D(), Integer.valueOf(rowKeyHash))) {
                    androidx.activity.b_2.t(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                }
                rowContent.h0(new v2_2(composerImpl), composerImpl, compositeKeyHash);
                composerImpl.X(2058660585);
                composerImpl.X(-483455358);
                MeasurePolicy columnMeasurePolicy = m.t.a(columnAlignment, composerImpl);
                composerImpl.X(-1323940314);
                int columnKeyHash = composerImpl.N;
                CompositionLocalMap columnLocalMap = composerImpl.o();
                e0.d_2 columnContent = androidx.compose.ui.layout.a_2.j(modifier);
                if (!applierValid) {
                    o4.e0_2.m0();
                    throw null;
                }
                composerImpl.Z();
                if (composerImpl.M) {
                    composerImpl.n(factory);
                } else {
                    composerImpl.k0();
                }
                o4.e0_2.E0(composerImpl, columnMeasurePolicy, setMeasurePolicy);
                o4.e0_2.E0(composerImpl, columnLocalMap, setLocalMap);
                if (composerImpl.M || !Intrinsics.areEqual(composerImpl.D(), Integer.valueOf(columnKeyHash))) {
                    androidx.activity.b_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                }
                columnContent.h0(new v2_2(composerImpl), composerImpl, compositeKeyHash);
                composerImpl.X(2058660585);
                // Every text and color below branches on isAppEnabled: true gives 'Gateway Active'
                // with 'Tap to turn off', and false gives 'Gateway Inactive' with 'Tap to turn
                // on'.
                String statusText = ((MainUiState) stateHolder.getValue()).isAppEnabled ? "Gateway Active" : "Gateway Inactive";
                long titleSize = h1_2.B(20);
                FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                // The title uses size h1_2.B(20) with semi-bold weight. The hint below uses
                // h1_2.B(14) with no weight; when enabled its color is n0.p_2.c passed through
                // n0.p_2.b with 0.8f, otherwise it is colorTitle.
                s3_2.b(statusText, null, ((MainUiState) stateHolder.getValue()).isAppEnabled ? n0.p_2.c : androidx.compose.ui.graphics.a_2.b(0xFF1F2937L), titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131026);
                String hintText = ((MainUiState) stateHolder.getValue()).isAppEnabled ? "Tap to turn off" : "Tap to turn on";
                long hintSize = h1_2.B(14);
                s3_2.b(hintText, null, ((MainUiState) stateHolder.getValue()).isAppEnabled ? n0.p_2.b(n0.p_2.c, 0.8f) : SetupScreenKt.colorTitle, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
                androidx.activity.b_2.y(composerImpl, false, true, false, false);
                // The 56-unit toggle circle holds a 20-unit dot. Both use CircleShape,
                // and both colors switch with isAppEnabled.
                Modifier toggleSize = androidx.compose.foundation.layout.c_2.h(modifier, 56);
                // Disabled pairs colorMuted for the circle with colorTitle for the dot. Enabled
                // fills the circle from n0.p_2.c through n0.p_2.b with 0.2f and draws the dot in
                // n0.p_2.c itself.
                long toggleBackground = ((MainUiState) stateHolder.getValue()).isAppEnabled ? n0.p_2.b(n0.p_2.c, 0.2f) : SetupScreenKt.colorMuted;
                Shape shape = RoundedCornerShapeKt.getCircleShape();
                Modifier background = androidx.compose.foundation.a_2.b(toggleSize, toggleBackground, shape);
                Alignment bothAxisCenterAlignment = Alignment.Companion.getCenter();
                composerImpl.X(733328855);
                // With Alignment.Center the 20-unit dot sits 18 units in from each side of the
                // 56-unit circle, since (56 - 20) / 2 = 18.
                MeasurePolicy boxMeasurePolicy = m.p_2.c(bothAxisCenterAlignment, false, composerImpl);
                composerImpl.X(-1323940314);
                int boxKeyHash = composerImpl.N;
                CompositionLocalMap boxLocalMap = composerImpl.o();
                e0.d_2 boxContent = androidx.compose.ui.layout.a_2.j(background);
                if (!applierValid) {
                    o4.e0_2.m0();
                    throw null;
                }
                composerImpl.Z();
                if (composerImpl.M) {
                    composerImpl.n(factory);
                } else {
                    composerImpl.k0();
                }
                o4.e0_2.E0(composerImpl, boxMeasurePolicy, setMeasurePolicy);
                o4.e0_2.E0(composerImpl, boxLocalMap, setLocalMap);
                if (composerImpl.M || !Intrinsics.areEqual(composerImpl.D(), Integer.valueOf(boxKeyHash))) {
                    androidx.activity.b_2.t(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                }
                boxContent.h0(new v2_2(composerImpl), composerImpl, compositeKeyHash);
                composerImpl.X(2058660585);
                Modifier dotSize = androidx.compose.foundation.layout.c_2.h(modifier, 20);
                Modifier dotBackground = androidx.compose.foundation.a_2.b(dotSize, ((MainUiState) stateHolder.getValue()).isAppEnabled ? n0.p_2.c : SetupScreenKt.colorTitle, shape);
                // m.p_2.a receives only dotBackground, so the dot's size, color and shape all come
                // from that modifier chain.
                m.p_2.a(dotBackground, composerImpl, 0);
                // This branch closes with t(false), t(true), one y call and two more t(false)
                // calls; case 0's other y call sits between the text block and the indicator
                // block.
                composerImpl.t(false);
                composerImpl.t(true);
                androidx.activity.b_2.y(composerImpl, false, false, false, true);
                composerImpl.t(false);
                composerImpl.t(false);
                return;
            }
            // Reached by caseIndex 1 and any value other than 0.
            default: {
                // Statistics card with pending, sent and failed counts
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 81) == 16) {
                    x.d0_2 composerImpl = (x.d0_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.S();
                        return;
                    }
                }
                // Only a_2.j with 20 wraps this column's modifier, whereas case 0 applies c_2.c
                // before a 24.
                Modifier padded = androidx.compose.foundation.layout.a_2.j(modifier, 20);
                x.d0_2 composerImpl = (x.d0_2) composer;
                composerImpl.X(-483455358);
                MeasurePolicy columnMeasurePolicy = m.t.a(columnAlignment, composerImpl);
                composerImpl.X(-1323940314);
                int columnKeyHash = composerImpl.N;
                CompositionLocalMap columnLocalMap = composerImpl.o();
                b1.k_2 factory = b1.l_2.b;
                e0.d_2 columnContent = androidx.compose.ui.layout.a_2.j(padded);
                boolean applierValid = composerImpl.a instanceof x.c_2;
                if (!applierValid) {
                    o4.e0_2.m0();
                    throw null;
                }
                composerImpl.Z();
                if (composerImpl.M) {
                    composerImpl.n(factory);
                } else {
                    composerImpl.k0();
                }
                b1.j_2 setMeasurePolicy = b1.l_2.f;
                o4.e0_2.E0(composerImpl, columnMeasurePolicy, setMeasurePolicy);
                b1.j_2 setLocalMap = b1.l_2.e;
                o4.e0_2.E0(composerImpl, columnLocalMap, setLocalMap);
                b1.j_2 setKeyHash = b1.l_2.i;
                if (composerImpl.M || !Intrinsics.areEqual(composerImpl.D(), Integer.valueOf(columnKeyHash))) {
                    androidx.activity.b_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                }
                columnContent.h0(new v2_2(composerImpl), composerImpl, compositeKeyHash);
                composerImpl.X(2058660585);
                long titleSize = h1_2.B(16);
                FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                long textColor = androidx.compose.ui.graphics.a_2.b(0xFF1F2937L);
                // The title modifier gets 0, 0, 0 and 16 as its four float values, followed by 7
                // as a trailing int.
                Modifier titlePadding = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 0.0f, 0.0f, 16, 7);
                String statisticsTitle = "Statistics";
                s3_2.b(statisticsTitle, titlePadding, textColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 200118, 0, 131024);
                Modifier fillMaxWidth = androidx.compose.foundation.layout.c_2.c(modifier);
                // SpaceEvenly leaves equal gaps before, between and after the three counters, and
                // Alignment.Top aligns them at their top edges.
                Arrangement.HorizontalOrVertical rowArrangement = Arrangement.INSTANCE.getSpaceEvenly();
                composerImpl.X(693286680);
                MeasurePolicy rowMeasurePolicy = m.p0_2.a(rowArrangement, Alignment.Companion.getTop(), composerImpl);
                composerImpl.X(-1323940314);
                int rowKeyHash = composerImpl.N;
                CompositionLocalMap rowLocalMap = composerImpl.o();
                e0.d_2 rowContent = androidx.compose.ui.layout.a_2.j(fillMaxWidth);
                if (!applierValid) {
                    o4.e0_2.m0();
                    throw null;
                }
                composerImpl.Z();
                if (composerImpl.M) {
                    composerImpl.n(factory);
                } else {
                    composerImpl.k0();
                }
                o4.e0_2.E0(composerImpl, rowMeasurePolicy, setMeasurePolicy);
                o4.e0_2.E0(composerImpl, rowLocalMap, setLocalMap);
                if (composerImpl.M || !Intrinsics.areEqual(composerImpl.D(), Integer.valueOf(rowKeyHash))) {
                    androidx.activity.b_2.t(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                }
                rowContent.h0(new v2_2(composerImpl), composerImpl, compositeKeyHash);
                composerImpl.X(2058660585);
                // Each counter reads stateHolder afresh and appears in the order Pending, Sent,
                // Failed along the row. Each has its own pair of SetupScreenKt colors and the same
                // 3462 and 0 arguments.
                SetupScreenKt.statCard("Pending", ((MainUiState) stateHolder.getValue()).pendingCount, SetupScreenKt.colorWarning, SetupScreenKt.colorAccent, composerImpl, 3462, 0);
                SetupScreenKt.statCard("Sent", ((MainUiState) stateHolder.getValue()).sentCount, SetupScreenKt.colorPrimary, SetupScreenKt.colorOkSurface, composerImpl, 3462, 0);
                SetupScreenKt.statCard("Failed", ((MainUiState) stateHolder.getValue()).failedCount, SetupScreenKt.colorError, SetupScreenKt.colorErrorSurface, composerImpl, 3462, 0);
                // This branch ends with two identical y calls and no t calls, unlike case 0's
                // closing sequence.
                androidx.activity.b_2.y(composerImpl, false, true, false, false);
                androidx.activity.b_2.y(composerImpl, false, true, false, false);
                return;
            }
        }
    }
}
