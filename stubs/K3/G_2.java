// Stands in for kotlin.collections.MapsKt (obfuscated); hands on to kotlin-stdlib.
package K3;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class G_2 {
    /** mapOf(vararg pairs) */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> k(J3.n_2<? extends K, ? extends V>[] pairs) {
        Pair<K, V>[] entries = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            entries[i] = new Pair<>(pairs[i].a, pairs[i].b);
        }
        return MapsKt.mapOf(entries);
    }
}
