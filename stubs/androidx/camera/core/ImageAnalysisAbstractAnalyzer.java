// Stand-in for CameraX's ImageAnalysisAbstractAnalyzer: hands each frame to the analyzer on its
// executor, or closes it when no analyzer is set.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysisAbstractAnalyzer {
    public final Object mAnalyzerLock = new Object();
    public ImageAnalysis.Analyzer mSubscribedAnalyzer;
    public Executor mUserExecutor;

    public void analyzeImage(ImageProxy image) {
        ImageAnalysis.Analyzer analyzer;
        Executor executor;
        synchronized (this.mAnalyzerLock) {
            analyzer = this.mSubscribedAnalyzer;
            executor = this.mUserExecutor;
        }
        if (analyzer == null) {
            image.close();
        } else {
            executor.execute(() -> analyzer.analyze(image));
        }
    }
}
