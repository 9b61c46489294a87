// Stand-in for Compose's ComposerImpl under a readable invented name; t0.l_2, its obfuscated name, is
// the subclass that does the work.
package runtime;

public abstract class ComposerImpl implements t0.k {
}
