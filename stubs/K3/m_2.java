// Stand-in for kotlin.collections.ArraysKt under its obfuscated name; hands on to kotlin-stdlib.
package K3;

import kotlin.collections.ArraysKt;

public final class m_2 {
    /** copyOfRange */
    public static byte[] t(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    /** plus: the two arrays one after the other. */
    public static byte[] M(byte[] array, byte[] elements) {
        return ArraysKt.plus(array, elements);
    }

    /** fill with zeros, to wipe key material. */
    public static void y(byte[] array) {
        ArraysKt.fill(array, (byte) 0, 0, array.length);
    }

    /** copyInto, with the parameters in the order the callers write them. */
    public static byte[] n(byte[] src, int destOffset, int startIndex, byte[] dest, int endIndex) {
        return ArraysKt.copyInto(src, dest, destOffset, startIndex, endIndex);
    }
}
