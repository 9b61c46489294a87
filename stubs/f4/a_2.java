// Stand-in for kotlin.text.Charsets under its obfuscated name; hands on to kotlin-stdlib.
package f4;

import java.nio.charset.Charset;

public final class a_2 {
    /** UTF_8 */
    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
