// Stand-in for Compose UI's Modifier under its obfuscated name: modifiers only size and place, which the node tree leaves out.
package F0;

public interface h_2 extends ui.UiModifier {
    a_2 Companion = new a_2();

    /** Modifier.Companion: the empty modifier. */
    final class a_2 implements h_2 {
    }
}
