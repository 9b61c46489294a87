// Stand-in for Material3's LocalTypography under a readable invented name: the same local as q0.h1_2.a_5.
package material;

public final class TypographyLocals {
    public static final t0.O_2 LocalTypography = q0.h1_2.a_5;
}
