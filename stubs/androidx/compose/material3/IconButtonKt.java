// Stand-in for Material3's IconButtonKt (IconButton): a button node around its content.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonKt {
    /** IconButton(onClick, modifier, enabled, colors, content); bit 2 of defaults leaves enabled at true. */
    public static void IconButton(Function0<?> onClick, Modifier modifier, boolean enabled, Object colors, Function2<Object, Object, ?> content,
            Composer composer, int changed, int defaults) {
        compose.ComposeTree.Node node = ((ComposerImpl) composer).begin("IconButton");
        node.onClick = onClick;
        node.enabled = (defaults & 4) != 0 || enabled;
        content.invoke(composer, 0);
        ((ComposerImpl) composer).end();
    }
}
