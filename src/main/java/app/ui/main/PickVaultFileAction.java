/*
 * Kotlin no-argument callback that, on each invoke, starts the activity's content launcher and
 * returns Unit, as a () -> Unit slot expects.
 */
package app.ui.main;

import com.velralix.app.ui.MainActivity;
import kotlin.jvm.functions.Function0;

/**
 * "Import vault": opens the document picker through the activity's launcher.
 */
public final class PickVaultFileAction implements Function0 {
    public final MainActivity activity;

    public PickVaultFileAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.getContentLauncher().launch(new String[] {"*/*"});
        return kotlin.Unit.INSTANCE;
    }
}
