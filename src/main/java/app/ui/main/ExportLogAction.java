/*
 * Click handler that takes a text snapshot of the settings store's log and offers it to other apps
 * through the system share chooser.
 */
package app.ui.main;

import android.content.Intent;

import com.velralix.app.ui.MainActivity;

import store.SettingsStore;
import kotlin.jvm.functions.Function0;

/**
 * Exports the diagnostics log: shares its text with an app the user picks.
 */
public final class ExportLogAction implements Function0 {
    public final MainActivity activity;

    public ExportLogAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        String log = ((SettingsStore) this.activity.settingsStoreLazy.getValue()).snapshot();
        // A plain-text ACTION_SEND carries the whole log as EXTRA_TEXT, and the chooser is given a
        // null title.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, log);
        this.activity.startActivity(Intent.createChooser(send, null));
        return kotlin.Unit.INSTANCE;
    }
}
