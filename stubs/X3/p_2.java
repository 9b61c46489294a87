// Stands in for kotlin.jvm.internal.Intrinsics (its checks take the name first); hands on to it.
package X3;

import kotlin.jvm.internal.Intrinsics;

public final class p_2 {
    private p_2() {
    }

    // checkNotNullParameter
    public static void e(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    // checkNotNullExpressionValue
    public static void d(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
