// Stand-in for Compose's ComposableLambdaKt.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

public final class ComposableLambdaKt {
    /** rememberComposableLambda: a pass always composes from the top, so each pass takes a lambda of its own block. */
    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Composer composer) {
        return new ComposableLambdaImpl(key, true, block);
    }

    /** composableLambda, the same. */
    public static ComposableLambdaImpl composableLambda(Composer composer, int key, Object block) {
        return rememberComposableLambda(key, block, composer);
    }
}
