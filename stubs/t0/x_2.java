// Stand-in for Compose's CompositionLocalKt under its obfuscated name.
package t0;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidedValue;

public final class x_2 {
    /** CompositionLocalProvider: the value holds while the content composes. */
    public static void a(ProvidedValue value, B0.a_2 content, ComposerImpl composer, int changed) {
        composer.provided.add(value);
        try {
            content.h(composer, changed >> 3 & 14);
        } finally {
            composer.provided.remove(composer.provided.size() - 1);
        }
    }
}
