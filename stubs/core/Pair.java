// Stand-in for kotlin.Pair under a readable invented name, a subtype of J3.n_2 (its obfuscated name).
package core;

public final class Pair<A, B> extends J3.n_2<A, B> {
    public Pair(A first, B second) {
        super(first, second);
    }
}
