package app.ui.main;

import com.velralix.app.ui.MainActivity;

/**
 * "Import vault": opens the document picker through the activity's launcher.
 */
public final class PickVaultFileAction implements W3.a_2 {
    public final MainActivity activity;

    public PickVaultFileAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object a() {
        this.activity.getContentLauncher().launch(new String[] {"*/*"});
        return kotlin.Unit.INSTANCE;
    }
}
