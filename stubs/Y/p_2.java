// Stand-in for an R8 outline: string concatenation of a text and a number.
package Y;

public final class p_2 {
    public static String b(String prefix, int value) {
        return prefix + value;
    }
}
