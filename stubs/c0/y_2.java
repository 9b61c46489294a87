// Stand-in for Compose foundation's FlowRow (FlowLayoutKt) under its obfuscated name: a row node that
// holds its content.
package c0;

public final class y_2 {
    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content) */
    public static void a(F0.h_2 modifier, Object horizontalArrangement, Object verticalArrangement, int maxItemsInEachRow, int maxLines,
            Object overflow, W3.q_2<Object, Object, Object, ?> content, t0.k composer, int changed) {
        t0.l_2 composition = (t0.l_2) composer;
        composition.begin("Row");
        content.g(K_2.INSTANCE, composer, 0);
        composition.end();
    }
}
