// Stand-in for Compose UI's PinnableContainer, a part of a layout that can be pinned, kept composed
// while it is out of view, and LocalPinnableContainer (in PinnableContainerKt): the container around
// the content, null when there is none.
package androidx.compose.ui.layout

import androidx.compose.runtime.DynamicProvidableCompositionLocal
import androidx.compose.runtime.ProvidableCompositionLocal

interface PinnableContainer {
    fun pin(): PinnedHandle

    fun interface PinnedHandle {
        fun release()
    }
}

val LocalPinnableContainer: ProvidableCompositionLocal = DynamicProvidableCompositionLocal { null }
