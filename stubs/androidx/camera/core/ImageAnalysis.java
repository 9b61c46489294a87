// Stand-in for CameraX's ImageAnalysis use case: the frames the camera sees go to
// mImageAnalysisAbstractAnalyzer, which runs the analyzer on its executor.
package androidx.camera.core;

import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.OptionsBundle;

public final class ImageAnalysis {
    public final ImageAnalysisConfig mCurrentConfig;
    public final Object mAnalysisLock = new Object();
    public final ImageAnalysisAbstractAnalyzer mImageAnalysisAbstractAnalyzer = new ImageAnalysisAbstractAnalyzer();
    public Analyzer mSubscribedAnalyzer;

    public ImageAnalysis(ImageAnalysisConfig config) {
        this.mCurrentConfig = config;
    }

    /** The stand-in has no camera session to start. */
    public void notifyActive() {
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        /** The builder's options. */
        public final OptionsBundle mMutableConfig = new OptionsBundle();
    }
}
