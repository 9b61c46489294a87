// Stand-in for CameraX's ImageAnalysisConfig.
package androidx.camera.core.impl;

/**
 * The option key is a plain string here, not a CameraX Config.Option.
 */
public final class ImageAnalysisConfig {
    public static final String OPTION_BACKPRESSURE_STRATEGY = "camerax.core.imageAnalysis.backpressureStrategy";
    public final OptionsBundle mConfig;

    public ImageAnalysisConfig(OptionsBundle config) {
        this.mConfig = config;
    }
}
