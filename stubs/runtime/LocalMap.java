// Stand-in for Compose's CompositionLocalMap under a second readable invented name; t0.B0_2 is one.
package runtime;

public interface LocalMap extends CompositionLocalMap {
}
