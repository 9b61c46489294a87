// Stands in for kotlin.collections.CollectionsKt (obfuscated); hands on to kotlin-stdlib.
package K3;

import W3.l_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class v_2 {
    /** joinToString$default: bits 0-2 of defaults take ", ", "" and "" for separator, prefix and postfix. */
    public static String J(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, l_2 transform, int defaults) {
        return CollectionsKt.joinToString(iterable, (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix, -1, "...", transform);
    }

    /** toMutableList: a new ArrayList with the same elements. */
    public static <T> ArrayList<T> T(Collection<? extends T> collection) {
        return (ArrayList<T>) CollectionsKt.toMutableList(collection);
    }

    /** toList */
    public static <T> List<T> S(Iterable<? extends T> iterable) {
        return (List<T>) CollectionsKt.toList(iterable);
    }

    /** firstOrNull */
    public static <T> T F(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** joinToString() with every default */
    public static String E(Iterable iterable) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...", null);
    }
}
