// Stands in for kotlin.collections.CollectionsKt (invented name); hands on to kotlin-stdlib.
package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionOps {
    /** plus(element): a new list. */
    public static <T> List<T> plus(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }
}
