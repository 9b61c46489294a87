// Stand-in for Compose's ComposableLambdaKt under its obfuscated name.
package B0;

public final class b_2 {
    /** rememberComposableLambda: a pass always composes from the top, so each pass takes a lambda of its own block. */
    public static a_2 b(int key, Object block, androidx.compose.runtime.Composer composer) {
        return new a_2(key, true, block);
    }
}
