// Stand-in for Compose UI's Modifier: modifiers only size and place, which the node tree leaves out.
package androidx.compose.ui;

public interface Modifier {
    Companion Companion = new Companion();

    /** Modifier.Companion: the empty modifier. */
    final class Companion implements Modifier {
    }
}
