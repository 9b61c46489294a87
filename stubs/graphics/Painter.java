// Stand-in for Compose's Painter under a readable invented name; Q0.b_2, its obfuscated name, is the subtype that is made.
package graphics;

public interface Painter {
}
