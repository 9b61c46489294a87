// Stand-in for Material3's Card (CardKt): a card node holding its content, a column.
package androidx.compose.material3;

import kotlin.jvm.functions.Function3;

public final class CardKt {
    /** Card(modifier, shape, colors, elevation, border, content) */
    public static void Card(androidx.compose.ui.Modifier modifier, Object shape, Object colors, Object elevation, Object border,
            Function3<Object, Object, Object, ?> content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.ComposerImpl composition = (androidx.compose.runtime.ComposerImpl) composer;
        composition.begin("Card");
        content.invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composer, 0);
        composition.end();
    }
}
