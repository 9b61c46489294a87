// Stand-in for Material3's ColorScheme and ColorSchemeKt (LocalColorScheme): plain colours (ARGB), the
// ones the code reads; LocalColorScheme gives this light scheme unless another is provided.
package androidx.compose.material3

import androidx.compose.runtime.DynamicProvidableCompositionLocal
import androidx.compose.runtime.ProvidableCompositionLocal

class ColorScheme {
    @JvmField val onPrimary = 0xFFFFFFFFL
    @JvmField val onBackground = 0xFF1B1B1FL
    @JvmField val onSurface = 0xFF1B1B1FL
    @JvmField val onSurfaceVariant = 0xFF46464FL
    @JvmField val outline = 0xFF767680L
}

val LocalColorScheme: ProvidableCompositionLocal = DynamicProvidableCompositionLocal { ColorScheme() }
