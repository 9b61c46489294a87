// Stand-in for CameraX's ProcessCameraProvider under its obfuscated name: the one provider of the
// process, ready at once (the machine has no camera); it holds no bound use cases.
package Q;

import android.content.Context;

import java.util.concurrent.CompletableFuture;

public final class h_2 {
    private static final h_2 instance = new h_2();

    /** getInstance */
    public static I.b_2<h_2> b(Context context) {
        return new I.b_2<>(CompletableFuture.completedFuture(instance));
    }

    /** unbindAll */
    public void d() {
    }
}
