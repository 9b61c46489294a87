// Stand-in for Compose's RememberObserver: a remembered value told when a pass keeps it (after the
// pass) and when it leaves the composition.
package androidx.compose.runtime;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
