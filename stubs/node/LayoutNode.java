// Stand-in for Compose UI's LayoutNode under a readable invented name.
package node;

public interface LayoutNode {
    /** LayoutNode.Constructor's type; d1.C_2.a (the obfuscated one) is one. */
    interface Factory {
    }
}
