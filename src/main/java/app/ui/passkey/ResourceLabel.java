package app.ui.passkey;

/**
 * A label: the text of a string resource, as a button's content or a dialog's title.
 */
public final class ResourceLabel implements W3.p_2, W3.q_2 {
    public final int id;

    public ResourceLabel(int id) {
        this.id = id;
    }

    @Override
    public final Object h(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        androidx.compose.material3.TextKt.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(this.id, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object g(Object scope, Object composer, Object changed) {
        return h(composer, changed);
    }
}
