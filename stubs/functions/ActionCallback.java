// Stand-in for kotlin.jvm.functions.Function0 under a readable invented name: the same type as W3.a_2.
// Implementations name its method invoke or onDispose; each name hands on to the other.
package functions;

public interface ActionCallback<R> extends W3.a_2<R> {
    @Override
    default R invoke() {
        return onDispose();
    }

    default R onDispose() {
        return invoke();
    }

    @Override
    default R a() {
        return invoke();
    }
}
