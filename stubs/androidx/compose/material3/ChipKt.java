// Stand-in for Material3's ChipKt (FilterChip): a chip node, selected or not, with its click and its
// label.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipKt {
    /** FilterChip(selected, onClick, label, modifier, enabled, shape, colors, elevation, border) */
    public static void FilterChip(boolean selected, Function0<?> onClick, Function2<Object, Object, ?> label, Modifier modifier, boolean enabled,
            Object shape, Object colors, Object elevation, Object border, Composer composer, int changed) {
        compose.ComposeTree.Node node = ((ComposerImpl) composer).begin("Chip");
        node.onClick = onClick;
        node.checked = selected;
        label.invoke(composer, 0);
        ((ComposerImpl) composer).end();
    }
}
