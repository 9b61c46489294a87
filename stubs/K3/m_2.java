// Stands in for kotlin.collections.ArraysKt (obfuscated); hands on to kotlin-stdlib.
package K3;

import kotlin.collections.ArraysKt;

public final class m_2 {
    /** copyInto, with the parameters in the order the callers write them. */
    public static byte[] n(byte[] src, int destOffset, int startIndex, byte[] dest, int endIndex) {
        return ArraysKt.copyInto(src, dest, destOffset, startIndex, endIndex);
    }
}
