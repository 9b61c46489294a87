// Stand-in for Compose's CompositionLocalMap: the CompositionLocals provided at a place.
package androidx.compose.runtime;

public interface CompositionLocalMap {
}
