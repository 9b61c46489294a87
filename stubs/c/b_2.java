// Stands in for an R8 string-building outline (obfuscated).
package c;

public final class b_2 {
    /** Appends value and then suffix, and returns the text. */
    public static String b(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
