// Stand-in for Material icons' Icons: Icons.Filled, the receiver of the filled icons' properties.
package androidx.compose.material.icons;

public final class Icons {
    public static final class Filled {
        public static final Filled INSTANCE = new Filled();
    }
}
