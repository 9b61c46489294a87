// Stand-in for Material icons' DeleteKt: _delete, the backing field of Icons.Filled.Delete, which its
// caller builds once.
package androidx.compose.material.icons.filled;

public final class DeleteKt {
    public static androidx.compose.ui.graphics.vector.ImageVector _delete;
}
