// Stand-in for Compose UI's ScrollAxisRange: a scroll position and how far it can go.
package androidx.compose.ui.semantics

class ScrollAxisRange(val value: () -> Float, val maxValue: () -> Float)
