// Stand-in for Compose's DisposableEffectResult under a readable invented name, the same type as t0.M_2.
package runtime;

public interface DisposableEffectResult extends t0.M_2 {
    void onDispose();

    @Override
    default void a() {
        onDispose();
    }
}
