// Stand-in for Compose UI's BiasAlignment under its obfuscated name: plain values (the tree is not laid out).
package F0;

public class d_2 implements b_2 {
    public final float horizontalBias;
    public final float verticalBias;

    public d_2(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** BiasAlignment.Horizontal */
    public static final class a_2 implements ui.BiasAlignment.Horizontal {
        public final float bias;

        public a_2(float bias) {
            this.bias = bias;
        }
    }

    /** BiasAlignment.Vertical */
    public static final class b_2 {
        public final float bias;

        public b_2(float bias) {
            this.bias = bias;
        }
    }
}
