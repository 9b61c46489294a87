// Stand-in for CameraX's ImageAnalysis use case under its obfuscated name: the frames the camera sees
// go to n, which runs the analyzer on its executor.
package C;

public final class E_2 {
    public final F.U_2 config;
    /** mAnalysisLock */
    public final Object o = new Object();
    /** mImageAnalysisAbstractAnalyzer */
    public final H_2 n = new H_2();
    /** mSubscribedAnalyzer */
    public Analyzer p;

    public E_2(F.U_2 config) {
        this.config = config;
    }

    /** notifyActive: the stand-in has no camera session to start. */
    public void n() {
    }

    /** ImageAnalysis.Analyzer */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    /** ImageAnalysis.Builder */
    public static final class c_2 {
        /** The builder's options. */
        public final F.j0_2 a = new F.j0_2();
    }
}
