// Stand-in for Compose UI's AndroidCompositionLocals_androidKt: LocalContext and LocalConfiguration.
package androidx.compose.ui.platform

import androidx.compose.runtime.DynamicProvidableCompositionLocal
import androidx.compose.runtime.ProvidableCompositionLocal

/** The activity that hosts the composition. */
val LocalContext: ProvidableCompositionLocal = DynamicProvidableCompositionLocal {
    throw IllegalStateException("LocalContext is not provided")
}

/** The host's configuration. */
val LocalConfiguration: ProvidableCompositionLocal = DynamicProvidableCompositionLocal {
    throw IllegalStateException("LocalConfiguration is not provided")
}
