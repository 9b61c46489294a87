// Stand-in for Compose's ComposableLambdaImpl: a composable lambda that calls its block in a group of
// its own key.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class ComposableLambdaImpl implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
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
    public Object invoke(Object composer, Object changed) {
        ComposerImpl group = ((Composer) composer).startRestartGroup(this.key);
        // The changed flags pass through as given; Compose adds bits telling whether this lambda
        // changed.
        Object result = ((Function2<Object, Object, Object>) this.block).invoke(composer, changed);
        // Compose also hands this lambda to the ended scope's updateScope; this does not.
        group.endRestartGroup();
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposerImpl group = ((Composer) composer).startRestartGroup(this.key);
        Object result = ((Function3<Object, Object, Object, Object>) this.block).invoke(scope, composer, changed);
        group.endRestartGroup();
        return result;
    }
}
