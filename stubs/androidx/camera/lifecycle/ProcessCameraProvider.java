// Stand-in for CameraX's ProcessCameraProvider: the one provider of the process, ready at once. The
// machine has no camera: the use cases bound to it get the frames that show() is given (a test or the
// start), and its image analysis use cases hand them to their analyzers.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.utils.futures.FutureChain;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider instance = new ProcessCameraProvider();
    /** The use cases bound now. */
    public final List<Object> bound = new CopyOnWriteArrayList<>();

    public static FutureChain<ProcessCameraProvider> getInstance(Context context) {
        return new FutureChain<>(CompletableFuture.completedFuture(instance));
    }

    public Object bindToLifecycle(androidx.lifecycle.LifecycleOwner owner, CameraSelector selector, Object... useCases) {
        this.bound.addAll(List.of(useCases));
        return null;
    }

    public void unbindAll() {
        this.bound.clear();
    }

    /** The camera sees the frame: each bound image analysis gets it; with none bound it is dropped. */
    public void show(ImageProxy frame) {
        for (Object useCase : this.bound) {
            if (useCase instanceof ImageAnalysis) {
                ((ImageAnalysis) useCase).mImageAnalysisAbstractAnalyzer.analyzeImage(frame);
                return;
            }
        }
        frame.close();
    }
}
