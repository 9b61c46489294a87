// Stand-in for Compose UI's PainterResources_androidKt (painterResource) under its obfuscated name: loads
// the Android drawable of LocalContext.
package i1;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class b_2 {
    /** painterResource(id) */
    public static Q0.b_2 a(int id, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        return new Q0.b_2(context.getResources().getResourceEntryName(id), context.getDrawable(id));
    }
}
