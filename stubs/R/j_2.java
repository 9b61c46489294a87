// Stand-in for CameraX's PreviewView under its obfuscated name: an empty view (the machine has no
// camera image to show); it is its own surface provider.
package R;

import android.content.Context;
import android.widget.FrameLayout;

public final class j_2 extends FrameLayout {
    public e_2 scaleType;

    public j_2(Context context) {
        super(context);
    }

    public void setScaleType(e_2 scaleType) {
        this.scaleType = scaleType;
    }

    public Object getSurfaceProvider() {
        return this;
    }

    /** PreviewView.ScaleType */
    public enum e_2 {
        FILL_CENTER
    }
}
