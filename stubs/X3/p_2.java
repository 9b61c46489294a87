// Stand-in for kotlin.jvm.internal.Intrinsics under its obfuscated name (name first); hands on to kotlin-stdlib.
package X3;

import kotlin.jvm.internal.Intrinsics;

public final class p_2 {
    /** checkNotNullParameter. */
    public static void e(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue. */
    public static void d(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNull. */
    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** areEqual. */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
