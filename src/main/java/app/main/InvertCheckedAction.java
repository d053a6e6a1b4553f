package app.main;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Calls onCheckedChange with the opposite of checked: the click on a status row. */
public final class InvertCheckedAction extends Lambda<Object> implements g4.a_2 {
    public final g4.k_2 onCheckedChange;
    public final boolean checked;

    public InvertCheckedAction(g4.k_2 onCheckedChange, boolean checked) {
        super(0);
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public final Object o() {
        onCheckedChange.m0(!checked);
        return Unit.INSTANCE;
    }
}
