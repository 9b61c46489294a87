// Stand-in for Compose UI's SemanticsProperties: the properties that the code reads.
package androidx.compose.ui.semantics

object SemanticsProperties {
    val InvisibleToUser = SemanticsPropertyKey<Unit>("InvisibleToUser")
    val Disabled = SemanticsPropertyKey<Unit>("Disabled")
    val VerticalScrollAxisRange = SemanticsPropertyKey<ScrollAxisRange>("VerticalScrollAxisRange")
}
