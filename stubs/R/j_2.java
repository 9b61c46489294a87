// Stand-in for CameraX's PreviewView under its obfuscated name: a plain view (no camera draws into it).
package R;

public class j_2 extends android.widget.FrameLayout {
    /** ScaleType */
    public enum e_2 { FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END }

    private e_2 scaleType = e_2.FILL_CENTER;
    private final Object surfaceProvider = new Object();

    public j_2(android.content.Context context) {
        super(context);
    }

    public void setScaleType(e_2 scaleType) {
        this.scaleType = scaleType;
    }

    /** The surface provider that a Preview draws to. */
    public Object getSurfaceProvider() {
        return this.surfaceProvider;
    }
}
