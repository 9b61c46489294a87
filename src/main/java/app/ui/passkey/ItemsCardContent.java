/*
 * Card body for the browser candidates in the vault UI state. It shows a header, then either an
 * empty-state message or one ToggleItem per entry in browsers. A row is shown as selected when
 * allowedBrowsers contains the item's id. Toggling a row goes through a GuardedCallback built from
 * onSelect and that item. Each row remembers its callback and rebuilds it only when onSelect or
 * the item changes.
 */
package app.ui.passkey;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import com.velralix.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ItemsCardContent implements Function3 {
    /**
     * Read on every composition: browsers supplies the rows in order, and allowedBrowsers supplies
     * the selected ids.
     */
    public final /* synthetic */ com.velralix.app.ui.VaultViewModel.UiState $itemsState;
    public final /* synthetic */ Function2 $onSelect;

    public ItemsCardContent(com.velralix.app.ui.VaultViewModel.UiState itemsState, Function2 onSelect) {
        this.$itemsState = itemsState;
        this.$onSelect = onSelect;
    }

    // Card content: a header, then either an empty-state message or one toggle row per item,
    // with a divider between rows
    @Override
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        int changedFlags = ((Number) changed).intValue();
        // Mask 17 covers the scope bit and the lowest flag bit; a result of 16 together with
        // allowed skipping means no input changed, so the body is skipped.
        if ((changedFlags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String header = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_timed_out_items, composer);
            CompositionLocal textStylesLocal = androidx.compose.material3.TypographyKt.getLocalTypography();
            androidx.compose.ui.text.TextStyle headerStyle = ((androidx.compose.material3.Typography) composer.consume(textStylesLocal)).bodyLarge;
            androidx.compose.material3.TextKt.Text(header, null, ((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 0, 0, 65530);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.height(androidx.compose.ui.Modifier.Companion, 8), composer);
            com.velralix.app.ui.VaultViewModel.UiState uiState = this.$itemsState;
            // An empty browsers list shows only the empty message, with no rows and no dividers.
            if (uiState.browsers.isEmpty()) {
                // The empty branch and the list branch use different group keys, so switching
                // between them replaces the content instead of reusing slots.
                composer.startReplaceGroup(1926479195);
                String emptyMessage = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_timed_out_items_empty, composer);
                androidx.compose.ui.text.TextStyle emptyStyle = ((androidx.compose.material3.Typography) composer.consume(textStylesLocal)).bodyLarge;
                androidx.compose.material3.TextKt.Text(emptyMessage, null, theme.AppColors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, composer, 384, 0, 65530);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1926745175);
                int index = 0;
                for (Object element : uiState.browsers) {
                    int nextIndex = index + 1;
                    // The index only turns negative after Integer.MAX_VALUE items have overflowed
                    // it; throwIndexOverflow then throws, so the throw after it is never reached.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    browser.BrowserCandidate item = (browser.BrowserCandidate) element;
                    // Dividers go only before rows after the first. With three items, dividers
                    // precede items 1 and 2, giving two dividers and none at the top.
                    if (index > 0) {
                        composer.startReplaceGroup(-254156095);
                        androidx.compose.material3.DividerKt.HorizontalDivider(null, 0.0f, ((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())).outline, composer, 0);
                    } else {
                        composer.startReplaceGroup(-269041675);
                    }
                    composer.endReplaceGroup();
                    boolean selected = uiState.allowedBrowsers.contains(item.id);
                    Function2 onSelect = this.$onSelect;
                    // Uses a single | rather than ||, so both changed checks always run and the
                    // composer records both values in its slots every time.
                    boolean invalid = composer.changedInstance(onSelect) | composer.changed(item);
                    Object toggleCallback = composer.rememberedValue();
                    // A new GuardedCallback is made on first composition or when onSelect or the
                    // item changed; otherwise the remembered one is reused.
                    if (invalid || toggleCallback == Composer.Companion.getEmpty()) {
                        toggleCallback = new GuardedCallback(onSelect, 0, item);
                        composer.updateRememberedValue(toggleCallback);
                    }
                    SettingsScreenKt.ToggleItem(item, selected, (Function1) toggleCallback, composer, 0);
                    index = nextIndex;
                }
                composer.endReplaceGroup();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
