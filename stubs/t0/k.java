// Stand-in for Compose's Composer (androidx.compose.runtime.Composer) under its obfuscated name.
package t0;

public interface k {
    /** startRestartGroup */
    l_2 x(int key);

    /** changed(Any?) */
    boolean m(Object value);

    /** changed(Int) */
    boolean i(int value);

    /** changedInstance */
    boolean H(Object value);

    /** skipping: true when the arguments are unchanged and the body may be skipped. */
    boolean B();

    /** skipToGroupEnd */
    void e();

    /** rememberedValue: the value remembered at this place, or Empty the first time. */
    Object g();

    /** updateRememberedValue */
    void z(Object value);

    /** consume: the value of a CompositionLocal here. */
    Object l(O_2 local);

    /** Composer.Companion */
    final class a_2 {
        /** Empty: the remembered value of a place that holds none yet. */
        public static final a b = new a();

        public static final class a {
        }
    }
}
