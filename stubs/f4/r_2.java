// Stand-in for kotlin.text.StringsKt (split, removePrefix) under its obfuscated name; hands on to kotlin-stdlib.
package f4;

import java.util.List;

import kotlin.text.StringsKt;

public final class r_2 {
    /** split(delimiters) */
    public static List<String> Q(String text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** split(vararg delimiters: Char) */
    public static List<String> R(String text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** removePrefix */
    public static String N(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** isBlank */
    public static boolean K(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
