// Stand-in for Compose's Modifier under a second readable invented name: its Companion is the empty modifier.
package ui;

public interface UiModifier extends Modifier {
    Modifier.Companion Companion = Modifier.Companion;
}
