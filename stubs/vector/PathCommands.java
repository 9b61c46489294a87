// Stand-in for Compose's PathBuilder under a second readable invented name, a subtype of vector.PathBuilder.
package vector;

import java.util.ArrayList;

public class PathCommands extends PathBuilder {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final ArrayList<PathStep> nodes = (ArrayList) this.a;

    public void verticalLineToRelative(float dy) {
        this.nodes.add(new PathStep('v', dy));
    }
}
