// Stand-in for Material3's Shapes and ShapesKt (LocalShapes): plain corner sizes, the ones the code reads.
package androidx.compose.material3

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.DynamicProvidableCompositionLocal
import androidx.compose.runtime.ProvidableCompositionLocal

class Shapes {
    @JvmField val small: CornerBasedShape = RoundedCornerShape(8f)
}

val LocalShapes: ProvidableCompositionLocal = DynamicProvidableCompositionLocal { Shapes() }
