// Stand-in for kotlin.jvm.functions.Function3 under a readable invented name: the same type as W3.q_2.
package functions;

public interface TripleCallback<P1, P2, P3, R> extends W3.q_2<P1, P2, P3, R> {
    R invoke(P1 p1, P2 p2, P3 p3);

    @Override
    default R g(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }
}
