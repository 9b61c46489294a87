// Stand-in for CameraX's Preview use case: it holds its surface provider (there is no camera image to
// send it).
package androidx.camera.core;

import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.PreviewConfig;

import java.util.concurrent.Executor;

public final class Preview {
    public static final Executor DEFAULT_SURFACE_PROVIDER_EXECUTOR = Runnable::run;
    public final PreviewConfig mCurrentConfig;
    public Executor mSurfaceProviderExecutor;
    public Object mSurfaceProvider;

    public Preview(PreviewConfig config) {
        this.mCurrentConfig = config;
    }

    public void setSurfaceProvider(Object surfaceProvider) {
        this.mSurfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        /** The builder's options. */
        public final OptionsBundle mMutableConfig = new OptionsBundle();
    }
}
