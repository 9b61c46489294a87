package app.ui.passkey;

/**
 * Card with four text fields and a submit action. Each field pairs a state with its own change
 * handler, and the submit action reads all four states.
 */
public final class PasskeyCardContent implements W3.q_2 {
    public final t0.p0_2 nameState;
    public final t0.p0_2 urlState;
    public final t0.p0_2 keyState;
    public final t0.p0_2 extraState;
    public final W3.l_2 onSave;
    public final com.velralix.app.ui.VaultViewModel.UiState viewModel;

    public PasskeyCardContent(W3.l_2 onSave, com.velralix.app.ui.VaultViewModel.UiState uiState, t0.p0_2 nameState, t0.p0_2 urlState, t0.p0_2 keyState, t0.p0_2 extraState) {
        this.nameState = nameState;
        this.urlState = urlState;
        this.keyState = keyState;
        this.extraState = extraState;
        this.onSave = onSave;
        this.viewModel = uiState;
    }

    @Override // W3.q_2
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        c0.k cardScope = (c0.k) scopeArg;
        t0.k composer = (t0.k) composerArg;
        int changed = ((Integer) changedArg).intValue();
        X3.p_2.e("$this$PqCard", cardScope);
        if ((changed & 17) == 16 && composer.B()) {
            composer.e();
        } else {
            t0.p0_2 nameState = this.nameState;
            String name = (String) nameState.getValue();
            boolean nameChanged = composer.H(nameState);
            Object rememberedName = composer.g();
            t0.k.a_2.a emptyValue = t0.k.a_2.b;
            // Each change handler is recreated only when its state changes
            if (nameChanged || rememberedName == emptyValue) {
                rememberedName = new UpdateTextState(nameState);
                composer.z(rememberedName);
            }
            app.ui.components.AppComponents.AppTextField(name, (W3.l_2) rememberedName, L0.b_2.c(2131624262, composer), null, "https://cloud.example.org/remote.php/dav/files/me/Passkeys", false, false, L0.b_2.c(2131624263, composer), false, composer, 24576, 360);
            F0.h_2.a_2 companion = F0.h_2.Companion;
            // Fields are separated by 12 units, and 16 units precede the submit action.
            float spacing = 12;
            C5.q_2.d(androidx.compose.foundation.layout.e_2.b(companion, spacing), composer);
            t0.p0_2 urlState = this.urlState;
            String url = (String) urlState.getValue();
            boolean urlChanged = composer.H(urlState);
            Object rememberedUrl = composer.g();
            if (urlChanged || rememberedUrl == emptyValue) {
                rememberedUrl = new UserNameSetter(urlState);
                composer.z(rememberedUrl);
            }
            app.ui.components.AppComponents.AppTextField(url, (W3.l_2) rememberedUrl, L0.b_2.c(2131624266, composer), null, null, false, false, null, false, composer, 0, 504);
            C5.q_2.d(androidx.compose.foundation.layout.e_2.b(companion, spacing), composer);
            t0.p0_2 keyState = this.keyState;
            String key = (String) keyState.getValue();
            boolean keyChanged = composer.H(keyState);
            Object rememberedKey = composer.g();
            if (keyChanged || rememberedKey == emptyValue) {
                // The key field uses ElementDescriber with variant 0. It is also the only field
                // passing true as the sixth argument.
                rememberedKey = new ElementDescriber(0, keyState);
                composer.z(rememberedKey);
            }
            app.ui.components.AppComponents.AppTextField(key, (W3.l_2) rememberedKey, L0.b_2.c(2131624259, composer), null, null, true, false, L0.b_2.c(2131624260, composer), false, composer, 196608, 344);
            C5.q_2.d(androidx.compose.foundation.layout.e_2.b(companion, spacing), composer);
            t0.p0_2 extraState = this.extraState;
            String extra = (String) extraState.getValue();
            boolean extraChanged = composer.H(extraState);
            Object rememberedExtra = composer.g();
            if (extraChanged || rememberedExtra == emptyValue) {
                rememberedExtra = new FileNameSetter(extraState);
                composer.z(rememberedExtra);
            }
            app.ui.components.AppComponents.AppTextField(extra, (W3.l_2) rememberedExtra, L0.b_2.c(2131624261, composer), null, null, false, false, null, false, composer, 0, 504);
            C5.q_2.d(androidx.compose.foundation.layout.e_2.b(companion, 16), composer);
            W3.l_2 onSave = this.onSave;
            // The submit action captures onSave, the UiState and all four states, so a change in
            // any of the six rebuilds it. The | operators run every comparison on every pass, even
            // after one has already reported a change.
            boolean anyChanged = ((((composer.H(onSave) | composer.m(this.viewModel)) | composer.H(nameState)) | composer.H(urlState)) | composer.H(keyState)) | composer.H(extraState);
            Object rememberedSubmit = composer.g();
            if (anyChanged || rememberedSubmit == emptyValue) {
                rememberedSubmit = new SubmitVaultAction(onSave, this.viewModel, nameState, urlState, keyState, extraState);
                composer.z(rememberedSubmit);
            }
            // The remembered object is cast to W3.a_2, so SubmitVaultAction must implement it.
            app.keys.C_2.a((W3.a_2) rememberedSubmit, androidx.compose.foundation.layout.e_2.a, false, ((app.keys.Q0_2) composer.l(app.keys.R0_2.a_5)).b, null, null, null, null, ComposableSingletons.saveLabel, composer, 805306416, 500);
        }
        J3.E_2 unit = J3.E_2.a;
        return unit;
    }
}
