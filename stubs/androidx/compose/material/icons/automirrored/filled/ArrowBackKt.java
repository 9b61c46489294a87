// Stand-in for Material icons' ArrowBackKt: _arrowBack, the backing field of
// Icons.AutoMirrored.Filled.ArrowBack, which its caller builds once.
package androidx.compose.material.icons.automirrored.filled;

public final class ArrowBackKt {
    public static androidx.compose.ui.graphics.vector.ImageVector _arrowBack;
}
