// Stand-in for Compose's VectorKt under its obfuscated name.
package R0;

public final class m_2 {
    /** DefaultFillType (NonZero) */
    public static final int a = 0;
}
