// Stand-in for CameraX's ImageAnalysisAbstractAnalyzer under its obfuscated name: the analyzer (g) and
// the executor it runs on (m), under the lock x.
package C;

public final class H_2 {
    public final Object x = new Object();
    public E_2.Analyzer g;
    public java.util.concurrent.Executor m;
}
