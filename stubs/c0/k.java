// Stand-in for Compose foundation's ColumnScope under its obfuscated name: the receiver of a card's content.
package c0;

public interface k {
    /** ColumnScopeInstance */
    k INSTANCE = new arrange.ColumnScope() {
    };
}
