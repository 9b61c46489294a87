// Stands in for kotlin.collections.CollectionsKt; hands on to it.
package K3;

import kotlin.collections.CollectionsKt;

public final class v_2 {
    private v_2() {
    }

    // joinToString$default: prefix, postfix and truncated are left at their defaults (mask).
    public static String J(Iterable<?> items, String separator, Object prefix, Object postfix, Object truncated, int mask) {
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }
}
