// Stand-in for kotlin.jvm.functions.Function2 under a second readable invented name: the same type as
// functions.ComposableFunction2 and W3.p_2.
package functions;

public interface PairCallback<P1, P2, R> extends ComposableFunction2<P1, P2, R> {
}
