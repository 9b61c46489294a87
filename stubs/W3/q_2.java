// Stand-in for kotlin.jvm.functions.Function3 under its obfuscated name: invoke is g.
package W3;

public interface q_2<P1, P2, P3, R> extends J3.g_2<R> {
    R g(P1 p1, P2 p2, P3 p3);
}
