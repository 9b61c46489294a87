// Stand-in for Compose foundation's CornerBasedShape under a readable invented name; h0.a_2 (its
// obfuscated name) is one.
package shape;

public interface CornerBasedShape {
}
