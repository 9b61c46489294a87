package components;

import kotlin.jvm.functions.Function3;

/**
 * The app's shared pieces: a card that holds a column of content, and a notice line.
 */
public final class PqComponents {
    /**
     * A full-width card with rounded corners. The content is a ColumnScope lambda; a null modifier
     * means fillMaxWidth.
     */
    public static final void PqCard(androidx.compose.ui.Modifier modifier, Object content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.Modifier cardModifier = modifier != null ? modifier : androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
        androidx.compose.material3.CardKt.Card(cardModifier, androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(16), null, null, null, (Function3) content, composer,
                changed & 14, 28);
    }

    /**
     * A notice: the text in the colour of its tone (danger or warning).
     */
    public static final void PqNotice(String text, NoticeTone tone, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.material3.TextKt.Text(text, modifier, tone.color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, changed & 14, 0, 131066);
    }
}
