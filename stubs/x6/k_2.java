// Renamed kotlin.text.StringsKt functions.
package x6;

public final class k_2 {
    private k_2() {}

    public static CharSequence Q3(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean w3(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
