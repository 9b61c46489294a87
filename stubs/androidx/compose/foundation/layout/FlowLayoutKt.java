// Stand-in for Compose foundation's FlowLayoutKt (FlowRow): a row node that holds its content.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class FlowLayoutKt {
    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content) */
    public static void FlowRow(Modifier modifier, Object horizontalArrangement, Object verticalArrangement, int maxItemsInEachRow, int maxLines,
            Object overflow, Function3<Object, Object, Object, ?> content, Composer composer, int changed) {
        ComposerImpl composition = (ComposerImpl) composer;
        composition.begin("Row");
        content.invoke(FlowRowScopeInstance.INSTANCE, composer, 0);
        composition.end();
    }
}
