// Stand-in for an R8 outline: appends a number and a text to a builder and returns its string.
package F;

public final class g_2 {
    public static String c(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
