// Stand-in for Compose's ComposableLambdaKt under a readable invented name.
package lambdas;

public final class ComposableLambdas {
    /** composableLambda, as B0.b_2.b. */
    public static B0.a_2 composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return B0.b_2.b(key, block, (androidx.compose.runtime.Composer) composer);
    }
}
