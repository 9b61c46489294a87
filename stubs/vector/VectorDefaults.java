// Stand-in for Compose's vector defaults under a readable invented name.
package vector;

public final class VectorDefaults {
    public static final int DefaultFillType = R0.m_2.a;
    public static final int DEFAULT_FILL_TYPE = DefaultFillType;
}
