// Stand-in for Compose's CompositionLocalMap under a readable invented name; t0.B0_2 is its obfuscated name.
package runtime;

public interface CompositionLocalMap {
}
