// Stand-in for CameraX's ProcessCameraProvider under its obfuscated name: the one provider of the
// process, ready at once (the machine has no camera); its bound image analyses get the frames it is given.
package Q;

import android.content.Context;

import java.util.concurrent.CompletableFuture;

public final class h_2 {
    private static final h_2 instance = new h_2();

    /** getInstance */
    public static I.b_2<h_2> b(Context context) {
        return new I.b_2<>(CompletableFuture.completedFuture(instance));
    }

    private final java.util.List<C.E_2> analyses = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** unbindAll */
    public void d() {
        this.analyses.clear();
    }

    /** bindToLifecycle(owner, selector, useCases): the image analyses get the frames given to the camera. */
    public void a(androidx.lifecycle.LifecycleOwner owner, C.r_2 selector, Object... useCases) {
        for (Object useCase : useCases) {
            if (useCase instanceof C.E_2) {
                this.analyses.add((C.E_2) useCase);
            }
        }
    }

    /** The camera sees a frame (its luminance): each bound analysis gets it. */
    public static void frame(byte[] luminance, int width, int height) {
        for (C.E_2 analysis : instance.analyses) {
            analysis.analyze(new androidx.camera.core.ImageProxy(luminance, width, height));
        }
    }
}
