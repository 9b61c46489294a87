// Stand-in for Compose UI's StringResources_androidKt (stringResource) under its obfuscated name: reads
// the Android string resources of LocalContext.
package L0;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class b_2 {
    /** stringResource(id) */
    public static String c(int id, Composer composer) {
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getString(id);
    }

    /** stringResource(id, formatArgs) */
    public static String d(int id, Object[] formatArgs, Composer composer) {
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getString(id, formatArgs);
    }
}
