// Stand-in for Compose's Painter: the image an Icon shows, by name.
package androidx.compose.ui.graphics.painter;

import android.graphics.drawable.Drawable;

public class Painter {
    public final String name;
    public final Drawable drawable;

    public Painter(String name, Drawable drawable) {
        this.name = name;
        this.drawable = drawable;
    }
}
