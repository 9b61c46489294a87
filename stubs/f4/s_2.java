// Stand-in for Kotlin's StringsKt (take) under its obfuscated name (kotlin-stdlib).
package f4;

public final class s_2 {
    /** take(n) */
    public static String X(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }
}
