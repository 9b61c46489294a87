// Stand-in for Material3's Card (CardKt): a card node holding its content, a column.
package androidx.compose.material3;

public final class CardKt {
    /** Card(modifier, shape, colors, elevation, border, content) */
    public static void Card(F0.h_2 modifier, Object shape, Object colors, Object elevation, Object border,
            W3.q_2<Object, Object, Object, ?> content, t0.k composer, int changed, int defaults) {
        t0.l_2 composition = (t0.l_2) composer;
        composition.begin("Card");
        content.g(c0.k.INSTANCE, composer, 0);
        composition.end();
    }
}
