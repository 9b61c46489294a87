// Stand-in for Compose's EffectsKt under its obfuscated name.
package t0;

public final class Q_2 {
    /** The DisposableEffectScope that effects run in. */
    public static final N_2 a = new N_2();

    /** DisposableEffect: runs the effect when its key changes, disposing of the last result first. */
    public static void a(Object key, W3.l_2<N_2, M_2> effect, k composer) {
        boolean changed = composer.H(key);
        Object last = composer.g();
        if (changed || last == k.a_2.b) {
            if (last instanceof M_2) {
                ((M_2) last).a();
            }
            composer.z(effect.m(a));
        }
    }
}
