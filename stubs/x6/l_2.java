// Renamed kotlin.text.StringsKt.take.
package x6;

public final class l_2 {
    private l_2() {}

    public static String S3(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }
}
