// Stand-in for Compose foundation's ScrollKt: the scroll position is kept, and a scrolled node says so
// in its semantics; the node tree is not scrolled.
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsModifier;
import androidx.compose.ui.semantics.SemanticsProperties;

public final class ScrollKt {
    /** A remembered position, at 0 at first. */
    public static MutableIntState rememberScrollState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = new MutableIntState(0);
            composer.updateRememberedValue(state);
        }
        return (MutableIntState) state;
    }

    /**
     * The node's semantics say that it scrolls, and scroll its position. Its content is never
     * measured, so the range is open, as a scroll state's is before measuring.
     */
    public static Modifier verticalScroll(Modifier modifier, Object state) {
        MutableIntState position = (MutableIntState) state;
        SemanticsConfiguration semantics = new SemanticsConfiguration();
        semantics.set(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange(),
                new ScrollAxisRange(() -> (float) position.getIntValue(), () -> (float) Integer.MAX_VALUE));
        semantics.set(SemanticsActions.INSTANCE.getScrollByOffset(), (offset, continuation) -> {
            int from = position.getIntValue();
            position.setIntValue(Math.max(0, from + (int) offset.getY()));
            return new Offset(0f, position.getIntValue() - from);
        });
        return (SemanticsModifier) () -> semantics;
    }
}
