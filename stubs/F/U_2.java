// Stand-in for CameraX's ImageAnalysisConfig under its obfuscated name.
package F;

public final class U_2 {
    /** OPTION_BACKPRESSURE_STRATEGY */
    public static final String F_3 = "camerax.core.imageAnalysis.backpressureStrategy";
    public final j0_2 options;

    public U_2(j0_2 options) {
        this.options = options;
    }
}
