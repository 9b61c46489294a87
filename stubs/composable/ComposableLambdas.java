// Stand-in for Compose's ComposableLambdaKt under a second readable invented name: hands on to B0.b_2.
package composable;

public final class ComposableLambdas {
    public static B0.a_2 rememberComposableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return B0.b_2.b(key, block, (androidx.compose.runtime.Composer) composer);
    }
}
