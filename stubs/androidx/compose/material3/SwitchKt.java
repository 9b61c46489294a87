// Stand-in for Material3's SwitchKt (Switch): a switch node, checked or not, whose click hands the
// other value to onCheckedChange. Bit 4 of defaults leaves enabled at true.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class SwitchKt {
    /** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors) */
    @SuppressWarnings("unchecked")
    public static void Switch(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Object colors, Composer composer,
            int changed, int defaults) {
        compose.ComposeTree.Node node = ((ComposerImpl) composer).node("Switch");
        node.checked = checked;
        node.onValueChange = onCheckedChange;
        node.enabled = (defaults & 16) != 0 || enabled;
    }

    /** Switch(checked, onCheckedChange, modifier, enabled, colors), a call without a defaults mask: the switch stays enabled. */
    public static void Switch(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Object colors, Composer composer,
            int changed) {
        Switch(checked, onCheckedChange, modifier, enabled, null, composer, changed, 16);
    }
}
