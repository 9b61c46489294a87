// Stand-in for Kotlin's mapOf under a readable invented name (kotlin-stdlib).
package collections;

public final class Maps {
    public static <K, V> java.util.Map<K, V> mapOf(core.Pair<K, V>[] pairs) {
        java.util.Map<K, V> map = new java.util.LinkedHashMap<>();
        for (core.Pair<K, V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return java.util.Collections.unmodifiableMap(map);
    }
}
