// Stand-in for AndroidX activity-compose's rememberLauncherForActivityResult under a readable invented
// name: registers the contract with the activity (LocalContext) once, and remembers the launcher.
package activityresult;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class LauncherEffects {
    @SuppressWarnings("unchecked")
    public static ManagedLauncher rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContract contract,
            functions.ValueCallback onResult, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            ManagedLauncher launcher = new ManagedLauncher();
            ComponentActivity activity = (ComponentActivity) composer.consume(AndroidCompositionLocals_androidKt.b_4);
            launcher.launcher = activity.registerForActivityResult(contract, result -> launcher.onResult.invoke(result));
            remembered = launcher;
            composer.updateRememberedValue(remembered);
        }
        ((ManagedLauncher) remembered).onResult = onResult;
        return (ManagedLauncher) remembered;
    }
}
