// Stand-in for Compose foundation's RowScope under its obfuscated name: the receiver of a button's content.
package c0;

public interface e0_2 {
    /** RowScopeInstance */
    e0_2 INSTANCE = new e0_2() {
    };
}
