// Stand-in for an R8 outline: concatenation of two strings.
package b5;

public final class p_2 {
    public static String c(String first, String second) {
        return first + second;
    }
}
