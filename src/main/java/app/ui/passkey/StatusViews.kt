package app.ui.passkey

import androidx.compose.runtime.Composer
import com.velralix.app.R
import com.velralix.app.ui.VaultViewModel
import ctap.CtapCodec

/** The parts of the hybrid status card: a step that is under way, and the computer's request. */
object StatusViews {
    /** A step of the session, with a spinner while it runs. */
    @JvmStatic
    fun PhaseIndicator(phase: VaultViewModel.Phase, composer: Composer, changed: Int) {
        val group = composer.startRestartGroup(-1150873403)
        androidx.compose.material3.ProgressIndicatorKt.CircularProgressIndicator(null, theme.AppColors.Primary, 2f, 0L, 0, group, 0, 0)
        val context = group.consume(androidx.compose.ui.platform.LocalContext) as android.content.Context
        text(context.resources.getStringArray(R.array.hybrid_phases)[phase.ordinal], group)
        group.endRestartGroup()?.block = StatusLabelAction(phase, changed)
    }

    /**
     * What the computer asks: a new passkey for the relying party and user, or a sign-in, with one
     * button for each passkey that may answer it. onResponse gets the chosen passkey's id.
     */
    @JvmStatic
    fun RequestPrompt(
        pending: VaultViewModel.PendingRequest, busy: Boolean, onResponse: (String) -> Any?, onDismiss: () -> Any?,
        composer: Composer, changed: Int,
    ) {
        val group = composer.startRestartGroup(-1706309220)
        when (val request = pending.request) {
            is CtapCodec.Request.Create -> text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.hybrid_create_prompt,
                arrayOf(request.rpName ?: request.rpId, request.userDisplayName ?: request.userName), group), group)
            is CtapCodec.Request.Approve -> text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.hybrid_sign_in_prompt, arrayOf(request.rpId), group), group)
        }
        for (entry in pending.entries) {
            androidx.compose.material3.ButtonKt.Button({ onResponse(entry.credentialId) }, null, !busy, null, null, null, null, null,
                { _: Any?, c: Any?, _: Any? -> text(entry.displayName ?: entry.userName, c as Composer) }, group, 0, 0)
        }
        if (pending.entries.isEmpty()) {
            androidx.compose.material3.ButtonKt.Button({ onResponse("") }, null, !busy, null, null, null, null, null,
                ResourceLabel(R.string.hybrid_approve), group, 0, 0)
        }
        androidx.compose.material3.ButtonKt.OutlinedButton(onDismiss, null, !busy, null, null, null, null, ResourceLabel(R.string.hybrid_deny), group, 0, 0)
        group.endRestartGroup()?.block = ScreenContent(pending, busy, onResponse, onDismiss, changed)
    }

    private fun text(text: String, composer: Composer) {
        androidx.compose.material3.TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    }
}
