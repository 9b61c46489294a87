// Stands in for androidx.collection.ArrayMap (obfuscated): a plain map.
package U;

import java.util.HashMap;

public class a_2<K, V> extends HashMap<K, V> {
}
