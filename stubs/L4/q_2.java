// Stand-in for AndroidX activity-compose's BackHandler under its obfuscated name: while enabled, the
// activity's back press calls onBack (the host is LocalLifecycleOwner, the activity).
package L4;

public final class q_2 {
    /** BackHandler(enabled, onBack) */
    public static void a(boolean enabled, W3.a_2<?> onBack, androidx.compose.runtime.Composer composer, int changed) {
        Object owner = composer.consume(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        if (owner instanceof androidx.activity.ComponentActivity) {
            ((androidx.activity.ComponentActivity) owner).backHandler = enabled ? onBack : null;
        }
    }
}
