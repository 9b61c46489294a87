// Stand-in for CameraX's Preview use case under its obfuscated name: it holds its surface provider
// (there is no camera image to send it).
package C;

import java.util.concurrent.Executor;

public final class d0_2 {
    /** DEFAULT_SURFACE_PROVIDER_EXECUTOR */
    public static final Executor u = Runnable::run;
    public final F.k0_2 config;
    /** mSurfaceProviderExecutor */
    public Executor o;
    public Object surfaceProvider;

    public d0_2(F.k0_2 config) {
        this.config = config;
    }

    /** setSurfaceProvider */
    public void E(Object surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    /** Preview.Builder */
    public static final class a_2 {
        /** The builder's options. */
        public final F.j0_2 a = new F.j0_2();
    }
}
