// Stand-in for kotlin.jvm.functions.Function1 under a readable invented name: the same type as W3.l_2.
package functions;

public interface OneArgAction<P1, R> extends W3.l_2<P1, R> {
    @Override
    R invoke(P1 p1);

    @Override
    default R m(P1 p1) {
        return invoke(p1);
    }
}
