// Stand-in for Compose foundation's Arrangement under a readable invented name: the same values as c0.b_2.
package layout;

public final class Arrangements {
    public static final c0.b_2.l_2 top = c0.b_2.c;
    public static final c0.b_2.e_2 start = c0.b_2.a;
}
