// Stand-in for AndroidX activity-compose's setContent: composes the content in the activity, keeping
// the composition (and its node tree) on the activity.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.ComposerImpl

fun ComponentActivity.setContent(content: () -> Unit) {
    composition?.dispose()
    composition = ComposerImpl(this, this) { _, _ -> content() }
    composition.compose()
}
