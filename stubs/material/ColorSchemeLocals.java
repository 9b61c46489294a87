// Stand-in for Material3's LocalColorScheme under a readable invented name: the same local as q0.a0_2.a_5.
package material;

public final class ColorSchemeLocals {
    public static final t0.O_2 LocalColorScheme = q0.a0_2.a_5;
}
