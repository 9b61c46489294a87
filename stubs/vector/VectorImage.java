// Stand-in for Compose's ImageVector under a second readable invented name, a subtype of vector.ImageVector.
package vector;

import java.util.List;

public class VectorImage extends ImageVector {
    public VectorImage(String name, List<List<? extends R0.g_2>> paths) {
        super(name, paths);
    }
}
