// Stand-in for kotlin.jvm.internal.Intrinsics (invented name; arguments in (name, value) order).
package checks;

public final class ParamChecks {
    public static void checkNotNull(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
