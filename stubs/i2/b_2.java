// Stand-in for AndroidX lifecycle-runtime-compose's LocalLifecycleOwner (LocalLifecycleOwnerKt) under its obfuscated name.
package i2;

public final class b_2 {
    /** LocalLifecycleOwner: the activity that hosts the composition. */
    public static final androidx.compose.runtime.DynamicProvidableCompositionLocal a_5 = new androidx.compose.runtime.DynamicProvidableCompositionLocal(() -> {
        throw new IllegalStateException("LocalLifecycleOwner is not provided");
    });
}
