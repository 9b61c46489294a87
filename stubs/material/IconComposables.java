// Stand-in for Material3's Icon under a readable invented name.
package material;

public final class IconComposables {
    public static void VectorIcon(Object vector, String description, Object modifier, long tint, runtime.Composer composer, int changed, int defaults) {
        q0.o0_2.b((R0.d_2) vector, description, (F0.h_2) modifier, tint, (t0.k) composer, changed, defaults);
    }
}
