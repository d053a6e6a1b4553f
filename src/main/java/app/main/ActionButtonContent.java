/*
 * Emits one of five composable calls as a two-argument lambda, all sharing the onClick callback
 * given at construction. invoke unboxes the changed flags and hands them to drawContent, whose
 * switch on caseIndex picks the call, a color built from a SetupScreenKt palette value and a
 * content lambda taken from MainScreenComposables.
 */
package app.main;

import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * caseIndex is set once in the constructor and never reassigned, so a given instance always takes
 * the same branch of drawContent.
 */
public final class ActionButtonContent extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final Function0<Object> onClick;

    public ActionButtonContent(Function0<Object> onClick, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.onClick = onClick;
    }

    /**
     * The second argument must be a Number, so a null or any other type fails at the cast or
     * unboxing; the result is always Unit.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        drawContent((x.m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void drawContent(x.m_2 composer, int changed) {
        switch (caseIndex) {
            case 0: {
                // Masking with 11 gives 2 for values such as 2 or 6 (6 & 11 = 2), and only then is
                // A() consulted; if it returns true, S() runs and nothing else is emitted. A value
                // such as 3 gives 3 and always emits the call.
                if ((changed & 11) == 2) {
                    x.d0_2 composerImpl = (x.d0_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.S();
                        return;
                    }
                }
                Function0<Object> onClick = this.onClick;
                // Cases 0 and 3 build a shape with p.f_2.a(10), get colors through r_2.a with 0L
                // and use the b call; they differ only in the palette value (colorButton here,
                // colorPrimary in case 3) and the content lambda.
                Shape shape = p.f_2.a(10);
                i3.f_2.b(onClick, null, false, shape, androidx.compose.material3.r_2.a(SetupScreenKt.colorButton, 0L, composer, 14), null, null, null, null, MainScreenComposables.scaffoldLambda, composer, 805306368, 486);
                return;
            }
            case 1: {
                if ((changed & 11) == 2) {
                    x.d0_2 composerImpl = (x.d0_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.S();
                        return;
                    }
                }
                Function0<Object> onClick = this.onClick;
                // Cases 1, 2 and the default pass a null shape, get colors through r_2.c with
                // colorTitle and use the i call, differing only in the content lambda.
                Shape shape = null;
                i3.f_2.i(onClick, null, false, shape, androidx.compose.material3.r_2.c(SetupScreenKt.colorTitle, composer, 13), null, null, null, null, MainScreenComposables.switchLambda, composer, 805306368, 494);
                return;
            }
            case 2: {
                if ((changed & 11) == 2) {
                    x.d0_2 composerImpl = (x.d0_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.S();
                        return;
                    }
                }
                Function0<Object> onClick = this.onClick;
                Shape shape = null;
                i3.f_2.i(onClick, null, false, shape, androidx.compose.material3.r_2.c(SetupScreenKt.colorTitle, composer, 13), null, null, null, null, MainScreenComposables.pendingCardLambda, composer, 805306368, 494);
                return;
            }
            case 3: {
                if ((changed & 11) == 2) {
                    x.d0_2 composerImpl = (x.d0_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.S();
                        return;
                    }
                }
                Function0<Object> onClick = this.onClick;
                Shape shape = p.f_2.a(10);
                i3.f_2.b(onClick, null, false, shape, androidx.compose.material3.r_2.a(SetupScreenKt.colorPrimary, 0L, composer, 14), null, null, null, null, MainScreenComposables.actionButtonLambda, composer, 805306368, 486);
                return;
            }
            // Reached by caseIndex 4 and by any value outside 0 to 3, negatives included.
            default: {
                if ((changed & 11) == 2) {
                    x.d0_2 composerImpl = (x.d0_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.S();
                        return;
                    }
                }
                Function0<Object> onClick = this.onClick;
                Shape shape = null;
                i3.f_2.i(onClick, null, false, shape, androidx.compose.material3.r_2.c(SetupScreenKt.colorTitle, composer, 13), null, null, null, null, MainScreenComposables.reloadButtonLambda, composer, 805306368, 494);
                return;
            }
        }
    }
}
