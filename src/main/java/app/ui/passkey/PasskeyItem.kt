@file:JvmName("PasskeyItemKt")

package app.ui.passkey

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import app.ui.components.AppComponents
import com.velralix.core.model.PasskeyEntry

/** One passkey in a card: its name and user, its chips, and its delete button. */
fun PasskeyItem(entry: PasskeyEntry, onDelete: () -> Any?, composer: Composer, changed: Int) {
    val group = composer.startRestartGroup(-1523046198)
    AppComponents.AppCard(null, ComposableLambdaKt.rememberComposableLambda(1780542517, PasskeyDetailCard(onDelete, entry), group), group, 0)
    group.endRestartGroup()?.block = PasskeyDeleteHost(entry, onDelete, changed)
}
