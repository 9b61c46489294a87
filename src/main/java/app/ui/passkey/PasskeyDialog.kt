/*
 * JvmName puts the top-level PasskeyDialog function into a class named PasskeyDialogKt. The dialog
 * builds its confirm and dismiss buttons as remembered composable lambdas around shared labels,
 * fills the body from the entry, and stores a restart block with its arguments. Each of the three
 * label classes below builds a ResourceLabel for one string on every call.
 */
@file:JvmName("PasskeyDialogKt")

package app.ui.passkey

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import com.velralix.app.R
import com.velralix.core.model.PasskeyEntry

/** Asks before a passkey is deleted: its name and site, with delete and cancel. */
fun PasskeyDialog(entry: PasskeyEntry, onConfirm: () -> Any?, onCancel: () -> Any?, composer: Composer, changed: Int) {
    val group = composer.startRestartGroup(-1408370478)
    val confirm = ComposableLambdaKt.rememberComposableLambda(1, { c: Any?, _: Any? ->
        androidx.compose.material3.ButtonKt.TextButton(onConfirm, null, true, null, null, null, PasskeyComposables.confirmLambda, c as Composer, 0, 0)
    }, group)
    val dismiss = ComposableLambdaKt.rememberComposableLambda(2, { c: Any?, _: Any? ->
        androidx.compose.material3.ButtonKt.TextButton(onCancel, null, true, null, null, null, PasskeyComposables.dismissLambda, c as Composer, 0, 0)
    }, group)
    // onCancel is also the dismiss request, so leaving the dialog without pressing a button counts
    // as cancel, never as delete.
    androidx.compose.material3.AlertDialogKt.AlertDialog(onCancel, confirm, null, dismiss, null, PasskeyComposables.titleLambda, ComposableLambdaKt.rememberComposableLambda(3, PasskeyLabelContent(entry), group),
        null, 0L, 0L, 0L, 0L, 0f, null, group, 0, 0)
    group.endRestartGroup()?.block = PasskeyDialogContent(entry, onConfirm, onCancel, changed)
}

/** The delete dialog's title. */
class DeleteTitleContent : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = ResourceLabel(R.string.passkey_delete_title).invoke(composer, changed)
}

/** The delete dialog's confirm label. */
class DeleteConfirmLabel : (Any?, Any?, Any?) -> Any? {
    /**
     * The button scope is ignored; only the composer and the flags reach the label.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = ResourceLabel(R.string.action_delete).invoke(composer, changed)
}

/** The delete dialog's cancel label. */
class DeleteCancelLabel : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = ResourceLabel(R.string.action_cancel).invoke(composer, changed)
}
