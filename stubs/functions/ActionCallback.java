// Stand-in for kotlin.jvm.functions.Function0 under a readable invented name: the same type as W3.a_2.
package functions;

public interface ActionCallback<R> extends W3.a_2<R> {
    @Override
    R invoke();

    @Override
    default R a() {
        return invoke();
    }
}
