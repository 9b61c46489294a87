// Stand-in for Compose's StructuralEqualityPolicy: equal values count as no change.
package androidx.compose.runtime

object StructuralEqualityPolicy
