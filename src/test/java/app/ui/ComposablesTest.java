/*
 * Composes single Compose functions in a Robolectric activity by calling their restart-entry
 * objects directly with the current composer. ComposeTree then finds, types into and clicks nodes
 * by their text. Callbacks record their names in a list, so a test can check which ones ran and in
 * what order.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import androidx.compose.runtime.ComposerImpl;
import app.ui.passkey.FormContentEntry;

import compose.ComposeTree;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composables that no screen draws yet, composed through their restart entries. */
@RunWith(RobolectricTestRunner.class)
public class ComposablesTest {
    final ComponentActivity activity = Robolectric.setupActivity(ComponentActivity.class);

    /**
     * setContent runs the lambda during composition. The entry gets the composer in use and 0 as
     * its second argument.
     */
    void show(Function2<Object, Object, Object> entry) {
        ComponentActivityKt.setContent(activity, () -> {
            entry.invoke(ComposerImpl.current(), 0);
            // The lambda must return Unit to fit Kotlin's function type.
            return kotlin.Unit.INSTANCE;
        });
    }

    static Function0<kotlin.Unit> record(List<String> calls, String name) {
        // A Kotlin callback with no arguments that appends name to calls each time it runs.
        return new Function0<kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke() {
                calls.add(name);
                return kotlin.Unit.INSTANCE;
            }
        };
    }

    @Test
    public void passphraseDialogSubmitsTheTypedPassphraseOffersBiometricsAndCancels() {
        List<String> calls = new ArrayList<>();
        // In order: a flag, the error text shown, the submit callback that receives the typed
        // passphrase, the biometrics and cancel callbacks, and 0.
        show(new FormContentEntry(true, "Wrong passphrase", (Function1<String, kotlin.Unit>) text -> {
            calls.add("passphrase " + text);
            return kotlin.Unit.INSTANCE;
        }, record(calls, "biometrics"), record(calls, "cancel"), 0));
        ComposeTree.find(activity, "Wrong passphrase");
        // Unlock is disabled before anything is typed. The enabled state is read on the parent of
        // the node that carries the label.
        assertFalse(ComposeTree.find(activity, "Unlock").parent.enabled);

        ComposeTree.type(activity, "Passphrase", "correct horse");
        ComposeTree.click(activity, "Unlock");
        ComposeTree.click(activity, "Unlock with biometrics");
        ComposeTree.click(activity, "Cancel");
        // Each action fired exactly one callback, in order, and submit received the typed text.
        assertEquals(List.of("passphrase correct horse", "biometrics", "cancel"), calls);
    }

    @Test
    public void favoriteButtonFlipsBetweenAddAndRemove() {
        // The favorite button first reads Add to favorites. Each click flips the label, so after
        // two clicks it reads Add again.
        show(new ParameterizedContent("Example", null, null, null, null, true, false, null, true, 0, 0));
        ComposeTree.click(activity, "Add to favorites");
        ComposeTree.click(activity, "Remove from favorites");
        ComposeTree.find(activity, "Add to favorites");
    }
}
