// Stand-in for CameraX's analyzer adapter under its obfuscated name: hands each frame to the analyzer.
package C;

public final class D_2 implements E_2.Analyzer {
    private final E_2.Analyzer analyzer;

    public D_2(E_2.Analyzer analyzer) {
        this.analyzer = analyzer;
    }

    @Override
    public void analyze(androidx.camera.core.ImageProxy image) {
        this.analyzer.analyze(image);
    }
}
