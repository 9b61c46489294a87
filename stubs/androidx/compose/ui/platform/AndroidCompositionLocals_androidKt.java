// Stand-in for Compose UI's AndroidCompositionLocals_androidKt, with the obfuscated field names the code reads.
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    /** LocalContext: the activity that hosts the composition. */
    public static final t0.O_2 b_4 = new t0.O_2(() -> {
        throw new IllegalStateException("LocalContext is not provided");
    });

    /** LocalConfiguration: the host's configuration. */
    public static final t0.O_2 a_5 = new t0.O_2(() -> {
        throw new IllegalStateException("LocalConfiguration is not provided");
    });
}
