// Stand-in for kotlin.collections.CollectionsKt (removeAll) under its obfuscated name; hands on to kotlin-stdlib.
package K3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class t_2 {
    /** removeAll(predicate): removes the elements the predicate matches; true when any was removed. */
    public static <T> boolean z(List<T> list, W3.l_2 predicate) {
        return CollectionsKt.removeAll(list, element -> (Boolean) predicate.m(element));
    }
}
