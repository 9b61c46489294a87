// Stand-in for Compose UI's SemanticsModifier: a modifier that gives its node semantics properties.
package androidx.compose.ui.semantics

interface SemanticsModifier : F0.h_2 {
    val semanticsConfiguration: SemanticsConfiguration
}
