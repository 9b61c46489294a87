// Stand-in for Compose foundation's SelectionContainerKt (SelectionContainer): its content, selectable.
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

public final class SelectionContainerKt {
    public static void SelectionContainer(Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        // Only runs the content; Compose's SelectionContainer also makes its text selectable.
        content.invoke(composer, changed >> 3 & 14);
    }
}
