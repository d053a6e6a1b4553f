// Renamed kotlin.Unit: a is Unit.INSTANCE.
package v3;

public final class o_2 {
    private o_2() {}

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
