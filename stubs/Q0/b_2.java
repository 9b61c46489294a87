// Stand-in for Compose's Painter under its obfuscated name: the image an Icon shows, by name.
package Q0;

import android.graphics.drawable.Drawable;

public class b_2 implements graphics.Painter {
    public final String name;
    public final Drawable drawable;

    public b_2(String name, Drawable drawable) {
        this.name = name;
        this.drawable = drawable;
    }
}
