// Stands in for kotlin.text.StringsKt (obfuscated); hands on to kotlin-stdlib.
package A1;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class b_2 {
    /** appendElement. */
    public static <T> void c(Appendable appendable, T element, Function1<? super T, ? extends CharSequence> transform) {
        StringsKt.appendElement(appendable, element, transform);
    }
}
