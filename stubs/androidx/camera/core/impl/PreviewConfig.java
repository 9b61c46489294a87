// Stand-in for CameraX's PreviewConfig.
package androidx.camera.core.impl;

public final class PreviewConfig {
    /**
     * Public in this stub; CameraX keeps this field private behind getConfig().
     */
    public final OptionsBundle mConfig;

    public PreviewConfig(OptionsBundle config) {
        this.mConfig = config;
    }
}
