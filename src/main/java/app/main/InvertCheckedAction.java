/*
 * A no-argument click handler that passes the negation of a stored checked flag to a stored change
 * callback.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Calls onCheckedChange with the opposite of checked: the click on a status row. */
public final class InvertCheckedAction extends Lambda<Object> implements Function0<Object> {
    public final Function1<Object, Object> onCheckedChange;
    public final boolean checked;

    public InvertCheckedAction(Function1<Object, Object> onCheckedChange, boolean checked) {
        super(0);
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        // With checked true the callback receives false, and the other way round; the Boolean is
        // boxed for the untyped Function1.
        onCheckedChange.invoke(!checked);
        return Unit.INSTANCE;
    }
}
