// Stand-in for Compose foundation's FlowRow (FlowLayoutKt) under its obfuscated name: a row node that
// holds its content.
package c0;

public final class y_2 {
    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content) */
    public static void a(androidx.compose.ui.Modifier modifier, Object horizontalArrangement, Object verticalArrangement, int maxItemsInEachRow, int maxLines,
            Object overflow, W3.q_2<Object, Object, Object, ?> content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composition = (androidx.compose.runtime.ComposerImpl) composer;
        composition.begin("Row");
        content.g(K_2.INSTANCE, composer, 0);
        composition.end();
    }
}
