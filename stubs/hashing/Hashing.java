// Stand-in for the outlined data-class hash step (invented name): (acc + hash(value)) * multiplier.
package hashing;

public final class Hashing {
    public static int combine(String value, int acc, int multiplier) {
        return (acc + java.util.Objects.hashCode(value)) * multiplier;
    }
}
