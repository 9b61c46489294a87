// Stand-in for Compose's TextAlign under its obfuscated name: a value (3 is Center).
package x1;

public final class h_2 {
    public static final a_2 Companion = new a_2();
    public final int value;

    public h_2(int value) {
        this.value = value;
    }

    /** TextAlign.Companion */
    public static final class a_2 {
    }
}
