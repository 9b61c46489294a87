// Stand-in for Compose's ComposablesKt.invalidApplier under an obfuscated name.
package M0;

public final class m_2 {
    public static void c() {
        throw new IllegalStateException("Invalid applier");
    }
}
