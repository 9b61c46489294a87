// Stand-in for Material3's AlertDialogKt (AlertDialog): a dialog node in the tree, holding its title,
// text and buttons.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class AlertDialogKt {
    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, colours, tonalElevation, properties) */
    public static void AlertDialog(Function0<?> onDismissRequest, ComposableLambdaImpl confirmButton, Modifier modifier, ComposableLambdaImpl dismissButton,
            Object icon, ComposableLambdaImpl title, ComposableLambdaImpl text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, Object properties, Composer composer, int changed, int changed1) {
        ComposerImpl composition = (ComposerImpl) composer;
        composition.begin("Dialog");
        for (ComposableLambdaImpl part : new ComposableLambdaImpl[] {title, text, confirmButton, dismissButton}) {
            if (part != null) {
                part.invoke(composer, 0);
            }
        }
        composition.end();
    }
}
