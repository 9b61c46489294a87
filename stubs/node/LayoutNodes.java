// Stand-in for Compose UI's LayoutNode under a second readable invented name (d1.C_2 is its obfuscated name).
package node;

public final class LayoutNodes {
    /** LayoutNode.Constructor, the same as d1.C_2.a. */
    public static final class Constructor extends d1.C_2.a {
    }
}
