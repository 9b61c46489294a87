// Stand-in for Material3's ColorSchemeKt under its obfuscated name.
package q0;

public final class a0_2 {
    /** LocalColorScheme: the light scheme unless another is provided. */
    public static final t0.O_2 a_5 = new t0.O_2(material.ColorScheme::new);
}
