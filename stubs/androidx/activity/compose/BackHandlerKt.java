// Stand-in for AndroidX activity-compose's BackHandler (in BackHandlerKt): while enabled, the
// activity's back press calls onBack (the host is LocalLifecycleOwner, the activity).
package androidx.activity.compose;

public final class BackHandlerKt {
    public static void BackHandler(boolean enabled, W3.a_2<?> onBack, t0.k composer, int changed) {
        Object owner = composer.l(i2.b_2.a_5);
        if (owner instanceof androidx.activity.ComponentActivity) {
            ((androidx.activity.ComponentActivity) owner).backHandler = enabled ? onBack : null;
        }
    }
}
