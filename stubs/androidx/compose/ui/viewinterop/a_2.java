// Stand-in for Compose UI's AndroidView under an obfuscated name: the view, made once by its factory
// from the context and remembered, as a node of the tree.
package androidx.compose.ui.viewinterop;

public final class a_2 {
    /** AndroidView(factory, modifier, update) */
    @SuppressWarnings("unchecked")
    public static void b(W3.l_2 factory, F0.h_2 modifier, W3.l_2 update, t0.k composer, int changed) {
        Object view = composer.g();
        if (view == t0.k.a_2.b) {
            view = factory.m(composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b_4));
            composer.z(view);
        }
        ((t0.l_2) composer).node("AndroidView").description = view.getClass().getSimpleName();
    }
}
