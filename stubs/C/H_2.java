// Stand-in for CameraX's ImageAnalysisAbstractAnalyzer under its obfuscated name: hands each frame to
// the analyzer on its executor, or closes it when no analyzer is set.
package C;

import java.util.concurrent.Executor;

public final class H_2 {
    /** mAnalyzerLock */
    public final Object x = new Object();
    /** mSubscribedAnalyzer */
    public E_2.Analyzer g;
    /** mUserExecutor */
    public Executor m;

    public void analyzeImage(ImageProxy image) {
        E_2.Analyzer analyzer;
        Executor executor;
        synchronized (this.x) {
            analyzer = this.g;
            executor = this.m;
        }
        if (analyzer == null) {
            image.close();
        } else {
            executor.execute(() -> analyzer.analyze(image));
        }
    }
}
