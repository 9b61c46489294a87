// Stand-in for Compose UI's AndroidCompositionLocals_androidKt, with the obfuscated field names the code reads.
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    /** LocalContext: the activity that hosts the composition. */
    public static final androidx.compose.runtime.DynamicProvidableCompositionLocal b_4 = new androidx.compose.runtime.DynamicProvidableCompositionLocal(() -> {
        throw new IllegalStateException("LocalContext is not provided");
    });

    /** LocalConfiguration: the host's configuration. */
    public static final androidx.compose.runtime.DynamicProvidableCompositionLocal a_5 = new androidx.compose.runtime.DynamicProvidableCompositionLocal(() -> {
        throw new IllegalStateException("LocalConfiguration is not provided");
    });
}
