// Stand-in for Compose foundation's FlowRowScope under its obfuscated name: the receiver of a flow row's content.
package c0;

public interface K_2 extends e0_2 {
    /** FlowRowScopeImpl */
    K_2 INSTANCE = new K_2() {
    };
}
