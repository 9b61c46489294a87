// Stand-in for outlined data-class helpers (invented name): an int hash step and the end of toString.
package helpers;

public final class Hashing {
    public static int combine(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static String finishString(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
