package app.ui.components

import androidx.compose.material3.CardKt
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.runtime.Composer
import com.velralix.app.R

/**
 * The app's own components: card, text field, banner, section header, badge and info row. Each
 * takes the composer and the changed flags last, like the composables that call them.
 */
object AppComponents {
    private fun text(text: String, color: Long, composer: Composer) {
        androidx.compose.material3.TextKt.Text(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 65534)
    }

    /** A card whose content is a column. */
    @JvmStatic
    fun AppCard(modifier: androidx.compose.ui.Modifier?, content: (Any?, Any?, Any?) -> Any?, composer: Composer, changed: Int) {
        CardKt.Card(modifier, null, null, null, null, content, composer, 0, 30)
    }

    /** An outlined text field; bit 3 of defaults leaves the modifier, bit 4 the placeholder, bit 7 the supporting text unset. */
    @JvmStatic
    fun AppTextField(
        value: String, onValueChange: (String) -> Any?, label: String, modifier: androidx.compose.ui.Modifier?, placeholder: String?,
        isPassword: Boolean, readOnly: Boolean, supportingText: String?, isError: Boolean, composer: Composer, changed: Int, defaults: Int,
    ) {
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, !readOnly, label, placeholder, supportingText, isError,
            isPassword, composer, 0)
    }

    /** A message in the colour of its tone. */
    @JvmStatic
    fun StatusBanner(text: String, type: BannerType, modifier: androidx.compose.ui.Modifier?, composer: Composer, changed: Int) {
        text(text, type.color, composer)
    }

    /** A warning that the user can dismiss. */
    @JvmStatic
    fun SecurityAlertBanner(text: String, modifier: androidx.compose.ui.Modifier?, onDismiss: () -> Any?, icon: Any?, composer: Composer, changed: Int) {
        text(text, BannerType.Warning.color, composer)
        androidx.compose.material3.ButtonKt.TextButton(onDismiss, modifier, true, null, null, null, { _: Any?, c: Any?, _: Any? ->
            text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.action_dismiss, c as Composer), BannerType.Warning.color, c)
        }, composer, 0, 0)
    }

    @JvmStatic
    fun SectionHeader(text: String, modifier: androidx.compose.ui.Modifier?, composer: Composer, changed: Int) {
        text(text, theme.AppColors.Primary, composer)
    }

    @JvmStatic
    fun Badge(text: String, modifier: androidx.compose.ui.Modifier?, color: Long, composer: Composer, changed: Int) {
        text(text, color, composer)
    }

    /** A small label on a rounded patch of its colour, such as a passkey's site. */
    @JvmStatic
    fun Chip(text: String, modifier: androidx.compose.ui.Modifier?, color: Long, composer: Composer, changed: Int) {
        val chip = androidx.compose.foundation.BackgroundKt.background(modifier ?: androidx.compose.ui.Modifier.Companion, color, androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(8f))
        androidx.compose.material3.TextKt.Text(text, chip, 0xFF1B1B1FL, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 65532)
    }

    /** A label with its value. */
    @JvmStatic
    fun InfoRow(label: String, value: String, composer: Composer, changed: Int) {
        text(label, theme.AppColors.mutedText, composer)
        text(value, 0xFF1B1B1FL, composer)
    }
}
