package app.ui.passkey;

import androidx.compose.runtime.Composer;
import com.velralix.core.model.PasskeyEntry;
import kotlin.jvm.functions.Function2;

public final class PasskeyLabelContent implements Function2 {
    public final PasskeyEntry entry;

    public PasskeyLabelContent(PasskeyEntry passkeyEntry) {
        this.entry = passkeyEntry;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        // When changed & 3 equals 2 and getSkipping() holds, it returns without building the label.
        if ((((Integer) rawChanged).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // Falls back to the user name when no display name is set
        String displayName = entry.displayName;
        // The format arguments are the name first, then rpId. Only null falls back, so an empty
        // displayName is shown as is.
        String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624021, new Object[]{displayName == null ? entry.userName : displayName, entry.rpId}, composer);
        androidx.compose.material3.TextKt.Text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
