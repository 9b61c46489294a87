// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual under a readable invented name (kotlin-stdlib).
package checks;

public final class ValueChecks {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
