// Stand-in for the outlined data-class hash step of a long (invented name): (acc + hash(value)) * multiplier.
package longs;

public final class LongHashing {
    public static int combine(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
