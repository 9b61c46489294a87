/*
 * Chip content for a wrapping row. It always emits the relying-party id chip in the neutral color
 * and an algorithm chip in the highlight color. A third chip with a pluralized count follows only
 * when the entry's counter is positive.
 */
package app.ui.passkey;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.velralix.core.model.KeyAlgorithm;
import com.velralix.core.model.PasskeyEntry;

import app.ui.components.AppComponents;

import java.util.Arrays;

import theme.AppColors;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PasskeyInfoRow implements Function3 {
    public final PasskeyEntry entry;

    public PasskeyInfoRow(PasskeyEntry passkeyEntry) {
        this.entry = passkeyEntry;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.FlowRowScope flowRowScope = (androidx.compose.foundation.layout.FlowRowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        PasskeyEntry passkeyEntry = this.entry;
        // The fields are copied into locals once, so every chip built below comes from the same
        // entry.
        String rpId = passkeyEntry.rpId;
        int algorithm = passkeyEntry.algorithm;
        long signCount = passkeyEntry.counter;
        long chipColor = AppColors.ChipNeutral;
        AppComponents.Chip(rpId, null, chipColor, composer, 384);
        KeyAlgorithm.Companion.getClass();
        kotlin.enums.EnumEntries entries = KeyAlgorithm.entries;
        // Scans the enum entries in declaration order and stops at the first whose id equals the
        // algorithm number. If none matches, candidate ends as null.
        java.util.Iterator iterator = entries.iterator();
        // Looks up the known algorithm with the entry's id; falls back to the raw number.
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (((KeyAlgorithm) candidate).id != algorithm);
        KeyAlgorithm match = (KeyAlgorithm) candidate;
        // An id with no matching entry, say 999, is labelled "alg 999".
        String algorithmLabel = match != null ? match.displayName : "alg " + algorithm;
        AppComponents.Chip(algorithmLabel, null, AppColors.ChipHighlight, composer, 384);
        // A count of 0 or below adds no chip. Both branches pass through composer.startReplaceGroup and end at the
        // shared composer.endReplaceGroup() call below.
        if (signCount > 0L) {
            // The two branches open groups with different keys, so Compose can tell whether the
            // count chip was present on the last pass.
            composer.startReplaceGroup(-88856321);
            Object[] formatArgs = {signCount};
            // The returned configuration is unused. Reading it ties this content to configuration
            // changes, such as a locale switch, so the plural text is rebuilt.
            composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            // The count is narrowed to int only to pick the plural form; the long itself is
            // formatted. For 3000000000, the form is chosen for -1294967296, while the text still
            // shows 3000000000.
            String quantityString = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getQuantityString(2131558405, (int) signCount, Arrays.copyOf(formatArgs, 1));
            AppComponents.Chip(quantityString, null, chipColor, composer, 384);
        } else {
            composer.startReplaceGroup(-96774930);
        }
        composer.endReplaceGroup();
        return kotlin.Unit.INSTANCE;
    }
}
