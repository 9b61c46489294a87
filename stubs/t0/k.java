// Stand-in for Compose's Composer (androidx.compose.runtime.Composer) under its obfuscated name, a
// subtype of its readable name runtime.Composer; each obfuscated member hands on to the readable one.
package t0;

public interface k extends runtime.Composer {
    /** Composer.Companion */
    a_2 Companion = new a_2();

    /** startRestartGroup */
    default l_2 x(int key) {
        return (l_2) startRestartGroup(key);
    }

    /** changed(Any?) */
    default boolean H(Object value) {
        return changed(value);
    }

    /** changedInstance */
    default boolean m(Object value) {
        return changedInstance(value);
    }

    /** changed(Int) */
    default boolean i(int value) {
        return changed(value);
    }

    /** skipping */
    default boolean B() {
        return getSkipping();
    }

    /** skipToGroupEnd */
    default void e() {
        skipToGroupEnd();
    }

    /** rememberedValue */
    default Object g() {
        return rememberedValue();
    }

    /** updateRememberedValue */
    default void z(Object value) {
        updateRememberedValue(value);
    }

    /** consume */
    default Object l(s1_2 local) {
        return consume(local);
    }

    /** startReplaceGroup */
    default void I(int key) {
        startReplaceGroup(key);
    }

    /** endReplaceGroup */
    default void y() {
        endReplaceGroup();
    }

    /** startMovableGroup: a group of its own key (the data key moves nothing in a pass from the top). */
    default void p0(int key, Object dataKey) {
        startReplaceGroup(key);
    }

    /** startReusableNode */
    void A();

    /** inserting */
    boolean p();

    /** createNode */
    void o(W3.a_2<?> factory);

    /** useNode */
    void u();

    /** endNode */
    void F();

    /** compoundKeyHash */
    int C();

    /** currentCompositionLocalMap */
    B0_2 s();

    /** applier */
    Object G();

    /** applyCoroutineContext */
    kotlin.coroutines.CoroutineContext n();

    /** Composer.Companion */
    final class a_2 {
        /** Empty: the remembered value of a place that holds none yet. */
        public static final a b = new a();

        public static final class a extends runtime.Composer.Companion.EmptyMarker {
        }
    }

    /** changed(Boolean) */
    default boolean c(boolean value) {
        return changed(value);
    }
}
