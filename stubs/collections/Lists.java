// Stands in for kotlin.collections.CollectionsKt (invented name); hands on to kotlin-stdlib.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    /** listOf(element). */
    public static <T> List<T> of(T element) {
        return CollectionsKt.listOf(element);
    }
}
