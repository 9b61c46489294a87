// Stand-in for CameraX's PreviewView: an empty view (the machine has no camera image to show); it is
// its own surface provider.
package androidx.camera.view;

import android.content.Context;
import android.widget.FrameLayout;

public final class PreviewView extends FrameLayout {
    public ScaleType scaleType;

    public PreviewView(Context context) {
        super(context);
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public Object getSurfaceProvider() {
        return this;
    }

    public enum ScaleType {
        FILL_CENTER
    }
}
