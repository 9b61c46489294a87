// Stands in for kotlin.text.StringsKt (split, removePrefix); hands on to it.
package f4;

import java.util.List;

import kotlin.text.StringsKt;

public final class r_2 {
    private r_2() {
    }

    // split(vararg delimiters: Char)
    public static List<String> R(String text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    // removePrefix
    public static String N(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}
