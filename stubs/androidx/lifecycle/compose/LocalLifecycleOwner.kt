// Stand-in for AndroidX lifecycle-runtime-compose's LocalLifecycleOwnerKt: LocalLifecycleOwner, the
// activity that hosts the composition.
package androidx.lifecycle.compose

import androidx.compose.runtime.DynamicProvidableCompositionLocal
import androidx.compose.runtime.ProvidableCompositionLocal

val LocalLifecycleOwner: ProvidableCompositionLocal = DynamicProvidableCompositionLocal {
    throw IllegalStateException("LocalLifecycleOwner is not provided")
}
