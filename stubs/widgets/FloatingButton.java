// Stand-in for Material3's IconButton under a readable invented name: a button node around its content.
package widgets;

public final class FloatingButton {
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content); bit 4 of defaults leaves enabled at true. */
    public static void show(functions.ActionCallback<?> onClick, Object modifier, boolean enabled, Object colors, Object content,
            runtime.Composer composer, int changed, int defaults) {
        compose.ComposeTree.Node node = ((t0.l_2) composer).begin("IconButton");
        node.onClick = onClick;
        node.enabled = (defaults & 4) != 0 || enabled;
        ((W3.p_2<Object, Object, ?>) content).h(composer, 0);
        ((t0.l_2) composer).end();
    }
}
