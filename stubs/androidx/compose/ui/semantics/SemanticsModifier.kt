// Stand-in for Compose UI's SemanticsModifier: a modifier that gives its node semantics properties.
package androidx.compose.ui.semantics

interface SemanticsModifier : androidx.compose.ui.Modifier {
    val semanticsConfiguration: SemanticsConfiguration
}
