package app.ui.passkey

import app.ui.components.AppComponents
import app.ui.components.BannerType
import com.velralix.app.R
import com.velralix.app.ui.VaultViewModel

/** The overlays of a FIDO hybrid sign-in: the code from the computer, and the computer's request. */
object DialogScreens {
    /** The fido:/ code typed in, with the error of the last attempt. */
    @JvmStatic
    fun FidoCodeDialog(
        scanAttempt: String?, discoverableCount: Int, onCode: W3.l_2<in String, *>, onClose: W3.a_2<*>, composer: t0.k, changed: Int,
    ) {
        val group = composer.x(-1192371301)
        var remembered = group.g()
        if (remembered === t0.k.a_2.b) {
            remembered = E.t_2.h("", t0.u1_2.a)
            group.z(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val code = remembered as t0.p0_2<String>
        dialog(onClose, R.string.fido_dialog_title, group) { c ->
            scanAttempt?.let { AppComponents.StatusBanner(it, BannerType.Danger, null, c, 48) }
            AppComponents.AppTextField(code.value, W3.l_2<String, Any?> { code.value = it }, L0.b_2.c(R.string.fido_code_label, c), null,
                null, false, false, null, false, c, 0, 0)
            app.keys.C_2.a(W3.a_2<Any?> { onCode.m(code.value) }, null, code.value.isNotBlank(), null, null, null, null, null,
                ResourceLabel(R.string.fido_connect), c, 0, 0)
        }
        group.T()
    }

    /** The computer's request as it goes: its step, and once it asks, the passkeys that may answer. */
    @JvmStatic
    fun HybridRequestDialog(
        state: VaultViewModel.UiState, onApprove: W3.l_2<in String, *>, onReject: W3.a_2<*>, onClose: W3.a_2<*>, composer: t0.k, changed: Int,
    ) {
        val group = composer.x(1867453085)
        dialog(onClose, R.string.hybrid_title, group) { c ->
            q0.d1_2.b(c.resources().getStringArray(R.array.hybrid_phases)[state.phase.ordinal], null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                c, 0, 0, 131070)
            state.message?.let { AppComponents.StatusBanner(it, BannerType.Danger, null, c, 48) }
            val pending = state.pendingRequest
            if (pending != null) {
                for (entry in pending.entries) {
                    app.keys.C_2.a(W3.a_2<Any?> { onApprove.m(entry.id) }, null, !state.isBusy, null, null, null, null, null,
                        W3.q_2<Any?, Any?, Any?, Any?> { _, cc, _ -> label(entry.displayName ?: entry.userName, cc as t0.k) }, c, 0, 0)
                }
                if (pending.entries.isEmpty()) {
                    app.keys.C_2.a(W3.a_2<Any?> { onApprove.m("") }, null, !state.isBusy, null, null, null, null, null,
                        ResourceLabel(R.string.hybrid_approve), c, 0, 0)
                }
                app.keys.C_2.b(onReject, null, !state.isBusy, null, null, null, null, ResourceLabel(R.string.hybrid_deny), c, 0, 0)
            }
        }
        group.T()
    }

    private fun t0.k.resources() = (l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b_4) as android.content.Context).resources

    private fun label(text: String, composer: t0.k) {
        q0.d1_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    }

    private fun dialog(onClose: W3.a_2<*>, title: Int, composer: t0.k, content: (t0.k) -> Unit) {
        val text = B0.b_2.b(title, W3.p_2<Any?, Any?, Any?> { c, _ -> content(c as t0.k) }, composer)
        q0.q_2.a(onClose, null, null, B0.b_2.b(1, W3.p_2<Any?, Any?, Any?> { c, _ ->
            app.keys.C_2.c(onClose, null, true, null, null, null, ResourceLabel(R.string.action_close), c as t0.k, 0, 0)
        }, composer), null, B0.b_2.b(2, ResourceLabel(title), composer), text, null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0)
    }
}
