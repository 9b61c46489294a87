@file:JvmName("PasskeyItemKt")

package app.ui.passkey

import app.ui.components.AppComponents
import com.velralix.core.model.PasskeyEntry

/** One passkey in a card: its name and user, its chips, and its delete button. */
fun PasskeyItem(entry: PasskeyEntry, onDelete: W3.a_2<*>, composer: t0.k, changed: Int) {
    val group = composer.x(-1523046198)
    AppComponents.AppCard(null, B0.b_2.b(1780542517, PasskeyDetailCard(onDelete, entry), group), group, 0)
    group.T()?.d = PasskeyDeleteHost(entry, onDelete, changed)
}
