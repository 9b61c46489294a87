// Stand-in for Compose's FontWeight under its obfuscated name: a plain weight.
package r1;

public final class m_2 {
    public static final a_2 Companion = new a_2();
    /** SemiBold */
    public static final m_2 t = new m_2(600);
    public final int weight;

    public m_2(int weight) {
        this.weight = weight;
    }

    /** FontWeight.Companion */
    public static final class a_2 {
    }
}
