/*
 * Builds the content of the update dialog as a two-parameter lambda that takes a composer and
 * change flags. It emits a title line, a row pairing "Current version:" with currentVersion, a row
 * pairing "New version:" with newVersion and, when releaseNotes holds text, a "What's new:"
 * section. Each of the three layout blocks runs the same sequence on composerImpl2: X with a key,
 * reading N and o(), Z, then n(nodeFactory) or k0() depending on M, two E0 calls, and a guarded
 * key-hash call before its children. The two rows reuse one arrangement, alignment and node
 * factory.
 */
package app.main;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.s3_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.sync.h1_2;
import x.v2_2;

public final class UpdateDialogContent extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * May be null or blank, in which case the notes section is left out.
     */
    public final String releaseNotes;
    public final String currentVersion;
    public final String newVersion;

    /**
     * Arity 2 matches invoke(composer, flags). The three strings are captured once and read on
     * every invocation.
     */
    public UpdateDialogContent(String releaseNotes, String currentVersion, String newVersion) {
        super(2);
        this.releaseNotes = releaseNotes;
        this.currentVersion = currentVersion;
        this.newVersion = newVersion;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x.m_2 composer = (x.m_2) obj;
        // Masking with 11 keeps bits 0, 1 and 3. Flags 2 or 6 give 2 and allow the early return
        // when composerImpl.A() is true, while 3 gives 3 and always goes on to draw.
        if ((((Number) obj2).intValue() & 11) == 2) {
            x.d0_2 composerImpl = (x.d0_2) composer;
            if (composerImpl.A()) {
                composerImpl.S();
                return Unit.INSTANCE;
            }
        }
        String currentVersion = this.currentVersion;
        String newVersion = this.newVersion;
        x.d0_2 composerImpl2 = (x.d0_2) composer;
        composerImpl2.X(-483455358);
        Modifier modifier = Modifier.Companion;
        // Start alignment goes to the outer layout. The two rows below use SpaceBetween
        // horizontally and Top vertically instead.
        MeasurePolicy columnPolicy = m.t.a(Alignment.Companion.getStart(), composerImpl2);
        composerImpl2.X(-1323940314);
        int columnKeyHash = composerImpl2.N;
        CompositionLocalMap columnLocals = composerImpl2.o();
        b1.k_2 nodeFactory = b1.l_2.b;
        e0.d_2 columnSkippable = androidx.compose.ui.layout.a_2.j(modifier);
        // Checked once and reused by all three blocks. When composerImpl2.a is not an x.c_2,
        // o4.e0_2.m0() is called and the method ends by throwing.
        boolean hasValidApplier = composerImpl2.a instanceof x.c_2;
        if (!hasValidApplier) {
            o4.e0_2.m0();
            throw null;
        }
        composerImpl2.Z();
        if (composerImpl2.M) {
            composerImpl2.n(nodeFactory);
        } else {
            composerImpl2.k0();
        }
        o4.e0_2.E0(composerImpl2, columnPolicy, b1.l_2.f);
        o4.e0_2.E0(composerImpl2, columnLocals, b1.l_2.e);
        b1.j_2 setKeyHash = b1.l_2.i;
        // Runs when M is true or when the value from D() differs from the key hash, so an
        // unchanged hash skips the call on later passes.
        if (composerImpl2.M || !Intrinsics.areEqual(composerImpl2.D(), Integer.valueOf(columnKeyHash))) {
            androidx.activity.b_2.t(columnKeyHash, composerImpl2, columnKeyHash, setKeyHash);
        }
        androidx.activity.b_2.r(0, columnSkippable, new v2_2(composerImpl2), composerImpl2, 2058660585);
        s3_2.b("A new version of Self Hosted SMS is available!", null, SetupScreenKt.colorTitle, h1_2.B(14), null, null, null, 0L, null, null, h1_2.B(22), 0, false, 0, 0, null, null, composerImpl2, 3462, 6, 130034);
        // Shared by the gap under the title and the gap above the notes. The gap between the two
        // version rows is 4.
        float largeSpacing = 12;
        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.d(modifier, largeSpacing), composerImpl2, 6);
        Modifier rowModifier = androidx.compose.foundation.layout.c_2.c(modifier);
        // Created once and reused by the second row, so changing it changes both version rows.
        Arrangement.HorizontalOrVertical rowArrangement = Arrangement.INSTANCE.getSpaceBetween();
        composerImpl2.X(693286680);
        Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
        MeasurePolicy rowPolicy = m.p0_2.a(rowArrangement, rowAlignment, composerImpl2);
        composerImpl2.X(-1323940314);
        int rowKeyHash = composerImpl2.N;
        CompositionLocalMap rowLocals = composerImpl2.o();
        e0.d_2 rowSkippable = androidx.compose.ui.layout.a_2.j(rowModifier);
        if (!hasValidApplier) {
            o4.e0_2.m0();
            throw null;
        }
        composerImpl2.Z();
        if (composerImpl2.M) {
            composerImpl2.n(nodeFactory);
        } else {
            composerImpl2.k0();
        }
        o4.e0_2.E0(composerImpl2, rowPolicy, b1.l_2.f);
        o4.e0_2.E0(composerImpl2, rowLocals, b1.l_2.e);
        if (composerImpl2.M || !Intrinsics.areEqual(composerImpl2.D(), Integer.valueOf(rowKeyHash))) {
            androidx.activity.b_2.t(rowKeyHash, composerImpl2, rowKeyHash, setKeyHash);
        }
        androidx.activity.b_2.r(0, rowSkippable, new v2_2(composerImpl2), composerImpl2, 2058660585);
        s3_2.b("Current version:", null, SetupScreenKt.colorTitle, h1_2.B(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 3462, 0, 131058);
        // The same 0xFF1F2937L constant is passed again for the "What's new:" label, while the new
        // version's value uses SetupScreenKt.colorPrimary instead.
        long currentVersionColor = androidx.compose.ui.graphics.a_2.b(0xFF1F2937L);
        s3_2.b(currentVersion, null, currentVersionColor, h1_2.B(14), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 200064, 0, 131026);
        // Ends the first row with false, true, false, false. The second row ends with the same
        // call, and the outer block ends with false, false, true, false.
        androidx.activity.b_2.y(composerImpl2, false, true, false, false);
        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 4), composerImpl2, 6);
        Modifier rowModifier2 = androidx.compose.foundation.layout.c_2.c(modifier);
        composerImpl2.X(693286680);
        MeasurePolicy rowPolicy2 = m.p0_2.a(rowArrangement, rowAlignment, composerImpl2);
        composerImpl2.X(-1323940314);
        int rowKeyHash2 = composerImpl2.N;
        CompositionLocalMap rowLocals2 = composerImpl2.o();
        e0.d_2 rowSkippable2 = androidx.compose.ui.layout.a_2.j(rowModifier2);
        if (!hasValidApplier) {
            o4.e0_2.m0();
            throw null;
        }
        composerImpl2.Z();
        if (composerImpl2.M) {
            composerImpl2.n(nodeFactory);
        } else {
            composerImpl2.k0();
        }
        o4.e0_2.E0(composerImpl2, rowPolicy2, b1.l_2.f);
        o4.e0_2.E0(composerImpl2, rowLocals2, b1.l_2.e);
        if (composerImpl2.M || !Intrinsics.areEqual(composerImpl2.D(), Integer.valueOf(rowKeyHash2))) {
            androidx.activity.b_2.t(rowKeyHash2, composerImpl2, rowKeyHash2, setKeyHash);
        }
        androidx.activity.b_2.r(0, rowSkippable2, new v2_2(composerImpl2), composerImpl2, 2058660585);
        s3_2.b("New version:", null, SetupScreenKt.colorTitle, h1_2.B(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 3462, 0, 131058);
        long textSize = h1_2.B(14);
        s3_2.b(newVersion, null, SetupScreenKt.colorPrimary, textSize, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 200064, 0, 131026);
        androidx.activity.b_2.y(composerImpl2, false, true, false, false);
        // Comes before the notes check, so it runs whether or not the notes section is emitted,
        // and the closing calls at the end follow both paths.
        composerImpl2.X(-584733624);
        // Read once into a local so the null check and the later s3_2.b call see the same value.
        String notes = this.releaseNotes;
        // Release notes are only shown when present and not blank
        if (notes != null && !StringsKt.isBlank(notes)) {
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.d(modifier, largeSpacing), composerImpl2, 6);
            long smallTextSize = h1_2.B(13);
            s3_2.b("What's new:", null, androidx.compose.ui.graphics.a_2.b(0xFF1F2937L), smallTextSize, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 200070, 0, 131026);
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 4), composerImpl2, 6);
            // Notes pass 13 through h1_2.B, matching the label above, with h1_2.B(20) in the slot
            // where the title passes 22.
            s3_2.b(notes, null, SetupScreenKt.colorTitle, h1_2.B(13), null, null, null, 0L, null, null, h1_2.B(20), 0, false, 0, 0, null, null, composerImpl2, 3456, 6, 130034);
        }
        androidx.activity.b_2.y(composerImpl2, false, false, true, false);
        // Runs on every drawing path. Only the early skip path at the top returns without it.
        composerImpl2.t(false);
        return Unit.INSTANCE;
    }
}
