// Stand-in for Compose UI's AndroidView_androidKt (AndroidView): the view that the factory makes from
// LocalContext is made once and kept while the call stays in the composition; it shows in the tree as
// an AndroidView node (it is not drawn).
package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function1;

public final class AndroidView_androidKt {
    /** AndroidView(factory, modifier, update) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void AndroidView(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed) {
        Object view = composer.rememberedValue();
        if (view == Composer.Companion.getEmpty()) {
            view = factory.invoke(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            composer.updateRememberedValue(view);
        }
        if (update != null) {
            update.invoke(view);
        }
        ((ComposerImpl) composer).node("AndroidView");
    }
}
