// Stand-in for Compose's CompositionLocalMap under a readable invented name; t0.B0_2 (its obfuscated name) is one.
package runtime;

public interface CompositionLocalMap {
}
