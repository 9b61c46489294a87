// Stand-in for CameraX's Preview under its obfuscated name: the surface it shows on (no camera draws).
package C;

public final class d0_2 {
    /** DEFAULT_SURFACE_PROVIDER_EXECUTOR */
    public static final java.util.concurrent.Executor u = Runnable::run;
    public final F.k0_2 config;
    /** The surface provider's executor. */
    public java.util.concurrent.Executor o;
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
        public final F.j0_2 a = new F.j0_2();
    }
}
