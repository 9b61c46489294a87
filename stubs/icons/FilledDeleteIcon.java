// Stand-in for Material icons' Icons.Filled.Delete cache under a readable invented name: its caller builds the vector.
package icons;

public final class FilledDeleteIcon {
    public static vector.VectorImage cachedVector;
}
