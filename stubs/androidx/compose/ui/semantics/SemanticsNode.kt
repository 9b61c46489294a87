// Stand-in for Compose UI's SemanticsNode over the Compose stand-in's node tree (compose.ComposeTree):
// a node's properties are those its modifiers gave it, and Disabled when the node is not enabled.
package androidx.compose.ui.semantics

import androidx.compose.ui.node.NodeCoordinator
import compose.ComposeTree

class SemanticsNode(val node: ComposeTree.Node) {
    val unmergedConfig: SemanticsConfiguration
        get() = SemanticsConfiguration().also {
            it.props.putAll(node.semantics.props)
            if (!node.enabled) it[SemanticsProperties.Disabled] = Unit
        }

    fun getChildren(includeReplacedSemantics: Boolean, includeFakeNodes: Boolean): List<SemanticsNode> =
        node.children.map(::SemanticsNode)

    /** Every node of the stand-in is a layout node. */
    fun findCoordinatorToGetBounds(): NodeCoordinator? = NodeCoordinator()
}
