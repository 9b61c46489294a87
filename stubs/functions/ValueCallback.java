// Stand-in for kotlin.jvm.functions.Function1 under a second readable invented name: the same type as W3.l_2.
package functions;

public interface ValueCallback<P1, R> extends OneArgAction<P1, R> {
}
