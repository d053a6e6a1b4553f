// Composer.Empty, the "empty slot" sentinel that rememberedValue() answers for an unfilled slot.
package x;

public final class l_2 {
    private l_2() {}

    public static final a.a_2 k = new a.a_2();
}
