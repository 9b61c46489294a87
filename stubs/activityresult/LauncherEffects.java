// Stand-in for AndroidX activity-compose's rememberLauncherForActivityResult under a readable invented
// name: the activity (LocalLifecycleOwner) registers the contract once, and the launcher is remembered.
package activityresult;

public final class LauncherEffects {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ManagedLauncher rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContract contract,
            W3.l_2 onResult, runtime.Composer composer, int changed) {
        Object launcher = composer.rememberedValue();
        if (launcher == t0.k.a_2.b) {
            androidx.activity.ComponentActivity activity = (androidx.activity.ComponentActivity) composer.consume(i2.b_2.a_5);
            d.l_2 registered = (d.l_2) activity.registerForActivityResult(contract, onResult::m);
            launcher = new ManagedLauncher() {
                @Override
                public void launch(Object input) {
                    registered.launch(input);
                }
            };
            composer.updateRememberedValue(launcher);
        }
        return (ManagedLauncher) launcher;
    }
}
