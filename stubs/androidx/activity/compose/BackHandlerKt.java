// Stand-in for AndroidX activity-compose's BackHandler (in BackHandlerKt): while enabled, the
// activity's back press calls onBack (the host is LocalLifecycleOwner, the activity).
package androidx.activity.compose;

import kotlin.jvm.functions.Function0;

public final class BackHandlerKt {
    public static void BackHandler(boolean enabled, Function0<?> onBack, androidx.compose.runtime.Composer composer, int changed) {
        Object owner = composer.consume(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        if (owner instanceof androidx.activity.ComponentActivity) {
            ((androidx.activity.ComponentActivity) owner).backHandler = enabled ? onBack : null;
        }
    }
}
