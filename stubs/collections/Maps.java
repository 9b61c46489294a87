// Stand-in for kotlin.collections.MapsKt under a readable invented name: hands on to K3.G_2 (kotlin-stdlib).
package collections;

import java.util.Map;

public final class Maps {
    public static <K, V> Map<K, V> mapOf(core.Pair<? extends K, ? extends V>[] pairs) {
        return K3.G_2.k(pairs);
    }
}
