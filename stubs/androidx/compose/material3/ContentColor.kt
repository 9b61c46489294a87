// Stand-in for Material3's ContentColorKt: LocalContentColor, the colour of content such as icons.
package androidx.compose.material3

import androidx.compose.runtime.DynamicProvidableCompositionLocal
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

val LocalContentColor: ProvidableCompositionLocal = DynamicProvidableCompositionLocal { Color(0xFF1B1B1FL) }
