// Stand-in for kotlin.jvm.functions.Function2 under its obfuscated name: invoke is h. It does not
// extend Function2, because the suspend lambdas that implement it extend Kotlin's SuspendLambda.
package W3;

public interface p_2<P1, P2, R> extends J3.g_2<R> {
    /** invoke */
    R h(P1 p1, P2 p2);
}
