// Stands in for kotlin.text.StringsKt (startsWith, endsWith); hands on to it.
package f4;

import kotlin.text.StringsKt;

public final class o_2 {
    private o_2() {
    }

    // startsWith(prefix, ignoreCase)
    public static boolean B(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    // endsWith(suffix)
    public static boolean u(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }
}
