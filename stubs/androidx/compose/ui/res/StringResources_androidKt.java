// Stand-in for Compose UI's StringResources_androidKt (stringResource): reads the Android string
// resources of LocalContext.
package androidx.compose.ui.res;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class StringResources_androidKt {
    public static String stringResource(int id, Composer composer) {
        // Only LocalContext is read here; Compose's version also reads LocalConfiguration.
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getString(id);
    }

    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getString(id, formatArgs);
    }
}
