// Stand-in for Material3's IconButtonKt (IconButton): a button node around its content.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class IconButtonKt {
    /** IconButton(onClick, modifier, enabled, colors, content); bit 2 of defaults leaves enabled at true. */
    public static void IconButton(W3.a_2<?> onClick, Modifier modifier, boolean enabled, Object colors, W3.p_2<Object, Object, ?> content,
            Composer composer, int changed, int defaults) {
        compose.ComposeTree.Node node = ((ComposerImpl) composer).begin("IconButton");
        node.onClick = onClick;
        node.enabled = (defaults & 4) != 0 || enabled;
        content.h(composer, 0);
        ((ComposerImpl) composer).end();
    }
}
