// Stand-in for kotlin.jvm.functions.Function2 under a readable invented name: the same type as W3.p_2.
package functions;

public interface ComposableFunction2<P1, P2, R> extends W3.p_2<P1, P2, R> {
    R invoke(P1 p1, P2 p2);

    @Override
    default R h(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }
}
