// Stand-in for CameraX's ImageAnalysis under its obfuscated name: its analyzer wrapper (n) gets each
// frame of the camera it is bound to (Q.h_2 hands the frames it is given).
package C;

public final class E_2 {
    public final F.U_2 config;
    /** The lock of the analyzer. */
    public final Object o = new Object();
    public final H_2 n = new H_2();
    /** The analyzer set by the app. */
    public Analyzer p;

    public E_2(F.U_2 config) {
        this.config = config;
    }

    /** tryUpdateRelativeRotation, when the first analyzer is set: nothing to rotate here. */
    public void n() {
    }

    /** Hands a frame to the analyzer on its executor. */
    public void analyze(androidx.camera.core.ImageProxy image) {
        synchronized (this.n.x) {
            if (this.n.g != null) {
                Analyzer analyzer = this.n.g;
                this.n.m.execute(() -> analyzer.analyze(image));
            }
        }
    }

    /** ImageAnalysis.Analyzer */
    public interface Analyzer {
        void analyze(androidx.camera.core.ImageProxy image);
    }

    /** ImageAnalysis.Builder */
    public static final class c_2 {
        public final F.j0_2 a = new F.j0_2();
    }
}
