// Stand-in for Compose's CompositionLocalKt.
package androidx.compose.runtime;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

public final class CompositionLocalKt {
    /** CompositionLocalProvider: the value holds while the content composes. */
    public static void CompositionLocalProvider(ProvidedValue value, Function2 content, Composer composer, int changed) {
        ArrayList<ProvidedValue> provided = ((ComposerImpl) composer).provided;
        provided.add(value);
        try {
            content.invoke(composer, changed >> 3 & 14);
        } finally {
            provided.remove(provided.size() - 1);
        }
    }
}
