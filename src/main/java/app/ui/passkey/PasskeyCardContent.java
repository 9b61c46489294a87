/*
 * Fills a card column with four text fields (server URL, user name, password and file name)
 * separated by 12 dp spacers, then places a full-width save button after a 16 dp gap. Each field
 * reads its MutableState on every pass and writes back through a change handler kept in the
 * composition, so typing updates the caller's state and redraws this content. The save action
 * captures all four states plus onSave and the UiState, and it is rebuilt whenever any of these
 * differs from the previous pass.
 */
package app.ui.passkey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PasskeyCardContent implements Function3 {
    /**
     * The caller creates and owns these four states. This class only reads them and hands them to
     * handlers.
     */
    public final androidx.compose.runtime.MutableState serverUrlState;
    public final androidx.compose.runtime.MutableState userNameState;
    public final androidx.compose.runtime.MutableState passwordState;
    public final androidx.compose.runtime.MutableState fileNameState;
    /**
     * This callback is never called here. It is passed on to the save action.
     */
    public final Function1 onSave;
    /**
     * This value is only forwarded to the save action, and it is compared by instance rather than
     * by equality.
     */
    public final com.velralix.app.ui.VaultViewModel.UiState uiState;

    /**
     * The parameter order differs from the field order: onSave and uiState come first and the four
     * states follow.
     */
    public PasskeyCardContent(Function1 onSave, com.velralix.app.ui.VaultViewModel.UiState uiState, androidx.compose.runtime.MutableState serverUrlState, androidx.compose.runtime.MutableState userNameState, androidx.compose.runtime.MutableState passwordState, androidx.compose.runtime.MutableState fileNameState) {
        this.serverUrlState = serverUrlState;
        this.userNameState = userNameState;
        this.passwordState = passwordState;
        this.fileNameState = fileNameState;
        this.onSave = onSave;
        this.uiState = uiState;
    }

    @Override // Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The receiver must be non-null. The column scope adds nothing beyond stacking children in
        // emission order.
        Intrinsics.checkNotNullParameter(cardScope, "$this$PqCard");
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.runtime.MutableState serverUrlState = this.serverUrlState;
            // Reading the state's value during composition subscribes this scope, so a later write
            // redraws the card.
            String serverUrl = (String) serverUrlState.getValue();
            boolean serverUrlChanged = composer.changed(serverUrlState);
            // Each rememberedValue call consumes the next slot. The four field blocks and the
            // submit block must therefore keep their order and count on every pass, or handlers
            // would be read from the wrong slot.
            Object rememberedServerUrl = composer.rememberedValue();
            // On the first pass rememberedValue returns this sentinel, which forces each handler
            // to be created.
            Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Each change handler is recreated only when its state changes
            if (serverUrlChanged || rememberedServerUrl == emptyValue) {
                // A new handler bound to the current state object replaces the remembered one and
                // is stored back into the same slot.
                rememberedServerUrl = new UpdateTextState(serverUrlState);
                composer.updateRememberedValue(rememberedServerUrl);
            }
            // Only this field gets a fixed example string in its fifth position, as well as a
            // second resource string after the hint-less null slots.
            app.ui.components.AppComponents.AppTextField(serverUrl, (Function1) rememberedServerUrl, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624262, composer), null, "https://cloud.example.org/remote.php/dav/files/me/Passkeys", false, false, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624263, composer), false, composer, 24576, 360);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // This one spacing value of 12 is reused for all three gaps between fields.
            float spacing = 12;
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(companion, spacing), composer);
            androidx.compose.runtime.MutableState userNameState = this.userNameState;
            String userName = (String) userNameState.getValue();
            boolean userNameChanged = composer.changed(userNameState);
            Object rememberedUserName = composer.rememberedValue();
            if (userNameChanged || rememberedUserName == emptyValue) {
                rememberedUserName = new UserNameSetter(userNameState);
                composer.updateRememberedValue(rememberedUserName);
            }
            // The user-name field passes null for both extra strings, and its setter is built the
            // same way as the URL one.
            app.ui.components.AppComponents.AppTextField(userName, (Function1) rememberedUserName, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624266, composer), null, null, false, false, null, false, composer, 0, 504);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(companion, spacing), composer);
            androidx.compose.runtime.MutableState passwordState = this.passwordState;
            String password = (String) passwordState.getValue();
            boolean passwordChanged = composer.changed(passwordState);
            Object rememberedPassword = composer.rememberedValue();
            if (passwordChanged || rememberedPassword == emptyValue) {
                // Unlike the other three, this handler is built as ElementDescriber with a leading
                // 0 next to the state.
                rememberedPassword = new ElementDescriber(0, passwordState);
                composer.updateRememberedValue(rememberedPassword);
            }
            // This is the only field that passes true in the sixth position, and it has its own
            // second resource string.
            app.ui.components.AppComponents.AppTextField(password, (Function1) rememberedPassword, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624259, composer), null, null, true, false, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624260, composer), false, composer, 196608, 344);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(companion, spacing), composer);
            androidx.compose.runtime.MutableState fileNameState = this.fileNameState;
            String fileName = (String) fileNameState.getValue();
            boolean fileNameChanged = composer.changed(fileNameState);
            Object rememberedFileName = composer.rememberedValue();
            if (fileNameChanged || rememberedFileName == emptyValue) {
                rememberedFileName = new FileNameSetter(fileNameState);
                composer.updateRememberedValue(rememberedFileName);
            }
            app.ui.components.AppComponents.AppTextField(fileName, (Function1) rememberedFileName, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624261, composer), null, null, false, false, null, false, composer, 0, 504);
            // The gap before the button is 16, wider than the 12 between fields.
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(companion, 16), composer);
            Function1 onSave = this.onSave;
            // The non-short-circuit operator makes every changed call run, so each one compares
            // and stores its own slot value. With short-circuiting, an early true would skip later
            // comparisons and misalign the slot table. Only uiState is compared by instance.
            boolean anyChanged = ((((composer.changed(onSave) | composer.changedInstance(this.uiState)) | composer.changed(serverUrlState)) | composer.changed(userNameState)) | composer.changed(passwordState)) | composer.changed(fileNameState);
            Object rememberedSubmit = composer.rememberedValue();
            if (anyChanged || rememberedSubmit == emptyValue) {
                // The action receives onSave, the UiState and all four states, so it can read
                // their current values when pressed.
                rememberedSubmit = new SubmitVaultAction(onSave, this.uiState, serverUrlState, userNameState, passwordState, fileNameState);
                composer.updateRememberedValue(rememberedSubmit);
            }
            // The remembered object is cast to Function0, so SubmitVaultAction must implement it.
            androidx.compose.material3.ButtonKt.Button((Function0) rememberedSubmit, androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, false, ((androidx.compose.material3.Shapes) composer.consume(androidx.compose.material3.ShapesKt.getLocalShapes())).small, null, null, null, null, ComposableSingletons.saveLabel, composer, 805306416, 500);
        }
        return kotlin.Unit.INSTANCE;
    }
}
