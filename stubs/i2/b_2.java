// Stand-in for AndroidX lifecycle-runtime-compose's LocalLifecycleOwner (LocalLifecycleOwnerKt) under its obfuscated name.
package i2;

public final class b_2 {
    /** LocalLifecycleOwner: the activity that hosts the composition. */
    public static final t0.O_2 a_5 = new t0.O_2(() -> {
        throw new IllegalStateException("LocalLifecycleOwner is not provided");
    });
}
