package passkey.autofill

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.IntRect

/** A vertically scrollable node that collectScrollContainers found: its nesting depth and its bounds in the root. */
class ScrollContainer(val node: SemanticsNode, val depth: Int, val viewportBoundsInRoot: IntRect, val coordinates: LayoutCoordinates)
