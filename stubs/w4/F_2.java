// Stand-in for kotlinx.serialization's StringOpsKt under its obfuscated name; hands on to kotlinx-serialization-json.
package w4;

import kotlinx.serialization.json.internal.StringOpsKt;

public final class F_2 {
    /** printQuoted: the text in quotes, escaped as JSON. */
    public static void a(StringBuilder out, String value) {
        StringOpsKt.printQuoted(out, value);
    }
}
