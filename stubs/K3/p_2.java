// Stands in for kotlin.collections.CollectionsKt (obfuscated); hands on to kotlin-stdlib.
package K3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    /** listOf(vararg). */
    public static <T> List<T> r(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(element). */
    public static <T> List<T> q(T element) {
        return CollectionsKt.listOf(element);
    }
}
