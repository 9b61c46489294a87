// Stand-in for Compose UI's PainterResources_androidKt (painterResource): loads the Android drawable of
// LocalContext.
package androidx.compose.ui.res;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class PainterResources_androidKt {
    public static Painter painterResource(int id, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Wraps the Drawable from getDrawable, while Compose builds vector or bitmap painters.
        return new Painter(context.getResources().getResourceEntryName(id), context.getDrawable(id));
    }
}
