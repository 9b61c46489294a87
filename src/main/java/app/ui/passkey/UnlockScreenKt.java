/*
 * Composes one centred, padded Column holding a tinted icon, a title and an optional security
 * alert banner. After these come an AppCard whose content is a SettingsCardContent, and an
 * optional danger banner. The typed password lives in a MutableState remembered once and is
 * passed, with onBiometricUnlock, onUnlock and state, into the card content. The optional banners
 * are chosen from state.syncError and state.error inside replace groups. The call is a restart
 * group, and an UnlockScreenUpdater holding the same four arguments is stored as its restart
 * block.
 */
package app.ui.passkey;

import androidx.compose.foundation.layout.FillElement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StructuralEqualityPolicy;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.velralix.app.ui.VaultViewModel;

import app.ui.components.AppComponents;
import app.ui.components.BannerType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


public final class UnlockScreenKt {
    /**
     * Throws if any of the four arguments is null, before the restart group opens.
     */
    public static final void showUnlockScreen(VaultViewModel.UiState state, Function1<? super String, kotlin.Unit> onUnlock,
            Function0<kotlin.Unit> onBiometricUnlock, Function0<kotlin.Unit> onDismissSecurityAlert, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onUnlock, "onUnlock");
        Intrinsics.checkNotNullParameter(onBiometricUnlock, "onBiometricUnlock");
        Intrinsics.checkNotNullParameter(onDismissSecurityAlert, "onDismissSecurityAlert");
        // Paired with endRestartGroup at the end; the skip path still reaches it.
        ComposerImpl composerImpl = composer.startRestartGroup(-1261382938);
        // Flag pairs per argument: state 4/2, onUnlock 32/16, onBiometricUnlock 256/128,
        // onDismissSecurityAlert 2048/1024. Masked with 0x493, the result must be 1170
        // (2+16+128+1024) with bit 0 clear before getSkipping() is checked.
        int dirty = changed | (composerImpl.changedInstance(state) ? 4 : 2) | (composerImpl.changedInstance(onUnlock) ? 32 : 16)
                | (composerImpl.changedInstance(onBiometricUnlock) ? 256 : 128) | (composerImpl.changedInstance(onDismissSecurityAlert) ? 2048 : 1024);
        // Example: if only onUnlock is a new instance, dirty gains 32 instead of 16. The masked
        // value becomes 1186, and the body runs.
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Object remembered = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (remembered == Composer.Companion.getEmpty()) {
                // No key is given, so the password survives state changes for as long as this call
                // stays in the composition. It starts as "".
                remembered = SnapshotStateKt.mutableStateOf("", StructuralEqualityPolicy.INSTANCE);
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState passwordText = (MutableState) remembered;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
            modifierCompanion.getClass();
            float padding = 24;
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(fillMaxSize, padding);
            androidx.compose.ui.Alignment.Companion.getClass();
            // Children are centred both vertically and horizontally, inside 24 dp padding on the
            // full max size.
            androidx.compose.foundation.layout.ColumnMeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Center, androidx.compose.ui.Alignment.Companion.CenterHorizontally, composerImpl, 54);
            int columnKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor;
            // Opens the Column node, creating it on first insertion and reusing it afterwards;
            // end(true) at the close of the body balances it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            // Each Updater.set touches the node only when inserting or when the value differs from
            // the last one.
            Updater.set(androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy, columnMeasurePolicy, composerImpl);
            Updater.set(androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals, columnLocals, composerImpl);
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                composerImpl.apply(columnKeyHash, setKeyHash);
            }
            Updater.set(androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier, columnModifier, composerImpl);
            androidx.compose.ui.graphics.painter.Painter painterResource = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230825, composerImpl);
            long iconTint = theme.AppColors.UnlockIconTint;
            // The 40 dp icon is tinted with UnlockIconTint and carries no content description.
            androidx.compose.material3.IconKt.Icon(painterResource, null, androidx.compose.foundation.layout.SizeKt.size(modifierCompanion, 40), iconTint,
                    composerImpl, 3504, 0);
            // smallSpacing (14) is reused for the gap before the danger banner, and padding (24)
            // for the gap after the title.
            float smallSpacing = 14;
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifierCompanion, smallSpacing), composerImpl);
            String titleText = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624256, composerImpl);
            androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) composerImpl.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).headlineSmall;
            androidx.compose.material3.TextKt.Text(titleText, null, ((androidx.compose.material3.ColorScheme) composerImpl.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())).onBackground, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composerImpl, 0, 0, 65530);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifierCompanion, padding), composerImpl);
            String securityAlert = state.syncError;
            // The banner and its 16 spacer appear only for a non-null securityAlert. The two
            // branch keys differ by one, and both branches end at the shared end(false).
            if (securityAlert == null) {
                composerImpl.startReplaceGroup(1315909627);
            } else {
                composerImpl.startReplaceGroup(1315909628);
                AppComponents.SecurityAlertBanner(securityAlert, null, onDismissSecurityAlert, null, composerImpl,
                        dirty >> 3 & 0x380 | 0x30);
                androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifierCompanion, 16), composerImpl);
            }
            // Closes whichever replace group opened above, so both branches leave the same group
            // depth.
            composerImpl.end(false);
            AppComponents.AppCard(null,
                    ComposableLambdaKt.rememberComposableLambda(-161584725, new SettingsCardContent(onBiometricUnlock, onUnlock, state, passwordText), composerImpl),
                    composerImpl, 48);
            String dangerAlert = state.error;
            // The danger banner follows the same pattern, below the card. It appears after a 14 dp
            // gap only when state.error is non-null, and its two group keys also differ by one.
            if (dangerAlert == null) {
                composerImpl.startReplaceGroup(1317864859);
            } else {
                composerImpl.startReplaceGroup(1317864860);
                androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifierCompanion, smallSpacing), composerImpl);
                AppComponents.StatusBanner(dangerAlert, BannerType.Danger, null, composerImpl, 48);
            }
            composerImpl.end(false);
            // Closes the Column node opened by startReusableNode.
            composerImpl.end(true);
        }
        // A non-null result means this scope can be restarted; the block set below is what the
        // runtime runs to do so.
        RecomposeScopeImpl scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The updater receives the same four arguments and changed.
            scopeUpdate.block = new UnlockScreenUpdater(state, onUnlock, onBiometricUnlock, onDismissSecurityAlert, changed);
        }
    }
}
