// Stand-in for CameraX's ProcessCameraProvider under its obfuscated name: the one provider of the
// process, ready at once. The machine has no camera: the use cases bound to it get the frames that
// show() is given (a test or the start), and its image analysis use cases hand them to their analyzers.
package Q;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;

public final class h_2 {
    private static final h_2 instance = new h_2();
    /** The use cases bound now. */
    public final List<Object> bound = new CopyOnWriteArrayList<>();

    /** getInstance */
    public static I.b_2<h_2> b(Context context) {
        return new I.b_2<>(CompletableFuture.completedFuture(instance));
    }

    /** bindToLifecycle(owner, selector, useCases) */
    public Object a(androidx.lifecycle.r_2 owner, androidx.camera.core.CameraSelector selector, Object... useCases) {
        this.bound.addAll(List.of(useCases));
        return null;
    }

    /** unbindAll */
    public void d() {
        this.bound.clear();
    }

    /** The camera sees the frame: each bound image analysis gets it; with none bound it is dropped. */
    public void show(androidx.camera.core.ImageProxy frame) {
        for (Object useCase : this.bound) {
            if (useCase instanceof androidx.camera.core.ImageAnalysis) {
                ((androidx.camera.core.ImageAnalysis) useCase).mImageAnalysisAbstractAnalyzer.analyzeImage(frame);
                return;
            }
        }
        frame.close();
    }
}
