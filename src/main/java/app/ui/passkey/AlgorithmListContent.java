/*
 * Column content for a card that lists five label and value rows, followed by an 8-unit gap and a
 * small note drawn in the tertiary theme color. Each label is a string resource; each value is a
 * fixed literal. When the composer reports it may skip, nothing is emitted and the previous output
 * stays.
 */
package app.ui.passkey;

import androidx.compose.runtime.Composer;
import app.ui.components.AppComponents;

import theme.AppColors;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AlgorithmListContent implements Function3 {
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScope column = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(column, "$this$PqCard");
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the labels go through resources and follow the device locale. The algorithm
            // values beside them are literals and read the same in every locale.
            String cipherLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624017, composer);
            String cipher = "XChaCha20-Poly1305";
            AppComponents.InfoRow(cipherLabel, cipher, composer, 48);
            String kdfLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624014, composer);
            String kdf = "Argon2id 64 MiB";
            AppComponents.InfoRow(kdfLabel, kdf, composer, 48);
            String kemLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624012, composer);
            String kem = "X25519 + ML-KEM-768";
            AppComponents.InfoRow(kemLabel, kem, composer, 48);
            String signatureLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624013, composer);
            String signature = "Ed25519 + ML-DSA-65";
            AppComponents.InfoRow(signatureLabel, signature, composer, 48);
            String passkeySignatureLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624016, composer);
            String passkeySignature = "ES256 (P-256)";
            AppComponents.InfoRow(passkeySignatureLabel, passkeySignature, composer, 48);
            // The spacer separates the rows from the note, which uses the theme's bodySmall style
            // instead of the row style.
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(androidx.compose.ui.Modifier.Companion, 8), composer);
            String note = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131624015, composer);
            long tertiary = AppColors.Tertiary;
            // Typography is read from the composition local each time, so a theme change restyles
            // the note on the next composition.
            androidx.compose.material3.TextKt.Text(note, null, tertiary, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).bodySmall, composer, 384, 0, 65530);
        }
        return kotlin.Unit.INSTANCE;
    }
}
