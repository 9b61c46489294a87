// Stand-in for Compose UI's SemanticsActions: the actions that the code reads.
package androidx.compose.ui.semantics

import androidx.compose.ui.geometry.Offset

object SemanticsActions {
    val ScrollByOffset = SemanticsPropertyKey<suspend (offset: Offset) -> Offset>("ScrollByOffset")
}
