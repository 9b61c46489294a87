// Stand-in for Compose's PathNode under its obfuscated name: one path command and its numbers.
package R0;

public class g_2 {
    public final char command;
    public final float[] values;

    public g_2(char command, float... values) {
        this.command = command;
        this.values = values;
    }

    /** HorizontalTo */
    public static final class d_2 extends g_2 {
        public d_2(float x) {
            super('H', x);
        }
    }
}
