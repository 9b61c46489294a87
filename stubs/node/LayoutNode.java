// Stand-in for Compose UI's LayoutNode under a readable invented name (d1.C_2 is its obfuscated name).
package node;

public final class LayoutNode {
    /** LayoutNode.Constructor, the same as d1.C_2.a. */
    public static final class Factory extends d1.C_2.a {
    }
}
