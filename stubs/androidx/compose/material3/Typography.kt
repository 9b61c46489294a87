// Stand-in for Material3's Typography and TypographyKt (LocalTypography): plain styles, the ones the
// code reads.
package androidx.compose.material3

import androidx.compose.runtime.DynamicProvidableCompositionLocal
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle

class Typography {
    @JvmField val headlineMedium = TextStyle(28f)
    @JvmField val headlineSmall = TextStyle(24f)
    @JvmField val titleMedium = TextStyle(16f)
    @JvmField val bodyLarge = TextStyle(16f)
    @JvmField val bodySmall = TextStyle(12f)
}

val LocalTypography: ProvidableCompositionLocal = DynamicProvidableCompositionLocal { Typography() }
