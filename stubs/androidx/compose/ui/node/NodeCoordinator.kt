// Stand-in for Compose UI's NodeCoordinator: the stand-in draws nothing, so no node is transparent.
package androidx.compose.ui.node

import androidx.compose.ui.layout.LayoutCoordinates

class NodeCoordinator : LayoutCoordinates {
    fun isTransparent(): Boolean = false
}
