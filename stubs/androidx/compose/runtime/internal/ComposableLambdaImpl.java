// Stand-in for Compose's ComposableLambdaImpl: a composable lambda that calls its block in a group of
// its own key.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public class ComposableLambdaImpl implements W3.p_2<Object, Object, Object>, W3.q_2<Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    private final Object block;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object h(Object composer, Object changed) {
        ComposerImpl group = ((Composer) composer).startRestartGroup(this.key);
        Object result = ((W3.p_2<Object, Object, Object>) this.block).h(composer, changed);
        group.endRestartGroup();
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object g(Object scope, Object composer, Object changed) {
        ComposerImpl group = ((Composer) composer).startRestartGroup(this.key);
        Object result = ((W3.q_2<Object, Object, Object, Object>) this.block).g(scope, composer, changed);
        group.endRestartGroup();
        return result;
    }
}
