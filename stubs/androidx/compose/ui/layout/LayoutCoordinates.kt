// Stand-in for Compose UI's LayoutCoordinates and boundsInRoot. The stand-in's node tree leaves size and
// place out, so each node covers the whole screen.
package androidx.compose.ui.layout

import android.content.res.Resources
import androidx.compose.ui.geometry.Rect

interface LayoutCoordinates

fun LayoutCoordinates.boundsInRoot(): Rect = Resources.getSystem().displayMetrics.let {
    Rect(0f, 0f, it.widthPixels.toFloat(), it.heightPixels.toFloat())
}
