// Stand-in for Compose's PathBuilder under its obfuscated name: collects path commands.
package R0;

import java.util.ArrayList;

public class e_2 {
    /** nodes */
    public final ArrayList<g_2> a = new ArrayList<>();

    /** moveTo */
    public void f(float x, float y) {
        this.a.add(new g_2('M', x, y));
    }

    /** lineToRelative */
    public void e(float dx, float dy) {
        this.a.add(new g_2('l', dx, dy));
    }

    /** lineTo */
    public void d(float x, float y) {
        this.a.add(new g_2('L', x, y));
    }

    /** verticalLineToRelative */
    public void h(float dy) {
        this.a.add(new g_2('v', dy));
    }

    /** close */
    public void a() {
        this.a.add(new g_2('Z'));
    }
}
