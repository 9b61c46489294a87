// Stand-in for CameraX's ImageAnalysisConfig under its obfuscated name; F_3 is the backpressure-strategy option.
package F;

public final class U_2 {
    public static final Object F_3 = "camerax.core.imageAnalysis.backpressureStrategy";
    public final j0_2 options;

    public U_2(j0_2 options) {
        this.options = options;
    }
}
