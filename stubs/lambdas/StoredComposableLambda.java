// Stand-in for Compose's ComposableLambdaImpl under a readable invented name, a subtype of B0.a_2 (its obfuscated name).
package lambdas;

public class StoredComposableLambda extends B0.a_2 {
    public StoredComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
