// Stand-in for Compose's CompositionLocal under a readable invented name; t0.s1_2 (its obfuscated name) is one.
package runtime;

public interface CompositionLocalKey {
}
