// Stand-in for the lambda of CameraX's ImageAnalysis.setAnalyzer under its obfuscated name: hands each frame to the analyzer.
package C;

public final class D_2 implements E_2.Analyzer {
    public final E_2.Analyzer analyzer;

    public D_2(E_2.Analyzer analyzer) {
        this.analyzer = analyzer;
    }

    @Override
    public void analyze(ImageProxy image) {
        this.analyzer.analyze(image);
    }
}
