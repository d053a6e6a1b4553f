// R8-outlined data-class hashCode step for a String.
package s2;

public final class b_2 {
    private b_2() {}

    public static int c(String value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
}
