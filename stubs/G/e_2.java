// Stand-in for an R8 outline: concatenation of three strings.
package G;

public final class e_2 {
    public static String b(String first, String second, String third) {
        return first + second + third;
    }
}
