// Stand-in for Material icons' Icons.AutoMirrored.Filled.ArrowBack backing field under its obfuscated name: the built image, once built.
package n0;

public final class a_2 {
    public static R0.d_2 a;
}
