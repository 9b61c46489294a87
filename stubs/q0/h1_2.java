// Stand-in for Material3's TypographyKt under its obfuscated name.
package q0;

public final class h1_2 {
    /** LocalTypography */
    public static final t0.O_2 a_5 = new t0.O_2(material.Typography::new);
}
