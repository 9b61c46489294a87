// Stand-in for AndroidX activity-compose's rememberLauncherForActivityResult (in ActivityResultRegistryKt):
// registers the contract with the activity (LocalContext) once, and remembers the launcher.
package androidx.activity.compose;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function1;

public final class ActivityResultRegistryKt {
    @SuppressWarnings("unchecked")
    public static ManagedActivityResultLauncher rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContract contract,
            Function1 onResult, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            ManagedActivityResultLauncher launcher = new ManagedActivityResultLauncher();
            ComponentActivity activity = (ComponentActivity) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // This stub registers once, never unregisters and ignores later contracts. AndroidX
            // registers in a DisposableEffect keyed on the contract and unregisters on dispose.
            launcher.launcher = activity.registerForActivityResult(contract, result -> launcher.onResult.invoke(result));
            remembered = launcher;
            composer.updateRememberedValue(remembered);
        }
        ((ManagedActivityResultLauncher) remembered).onResult = onResult;
        return (ManagedActivityResultLauncher) remembered;
    }
}
