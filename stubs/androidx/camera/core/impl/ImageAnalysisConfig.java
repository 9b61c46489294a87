// Stand-in for CameraX's ImageAnalysisConfig.
package androidx.camera.core.impl;

public final class ImageAnalysisConfig {
    public static final String OPTION_BACKPRESSURE_STRATEGY = "camerax.core.imageAnalysis.backpressureStrategy";
    public final F.j0_2 mConfig;

    public ImageAnalysisConfig(F.j0_2 config) {
        this.mConfig = config;
    }
}
