// Stand-in for Compose foundation's ScrollKt under its obfuscated name: the scroll position is kept, the node tree is not scrolled.
package Y;

import androidx.compose.runtime.MutableIntState;

public final class t0_2 {
    /** rememberScrollState: a remembered position, at 0 at first. */
    public static MutableIntState a(t0.k composer) {
        Object state = composer.g();
        if (state == t0.k.a_2.b) {
            state = new MutableIntState(0);
            composer.z(state);
        }
        return (MutableIntState) state;
    }

    /** Modifier.verticalScroll */
    public static F0.h_2 b(F0.h_2 modifier, Object state) {
        return modifier;
    }
}
