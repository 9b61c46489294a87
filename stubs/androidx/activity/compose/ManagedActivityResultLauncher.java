// Stand-in for AndroidX activity-compose's ManagedActivityResultLauncher: launches through the launcher
// that the activity registered; results go to the latest callback.
package androidx.activity.compose;

import kotlin.jvm.functions.Function1;

public final class ManagedActivityResultLauncher<I> extends androidx.activity.result.ActivityResultLauncher<I> {
    androidx.activity.result.ActivityResultLauncher<I> launcher;
    Function1<Object, ?> onResult;

    @Override
    public void launch(I input) {
        this.launcher.launch(input);
    }
}
