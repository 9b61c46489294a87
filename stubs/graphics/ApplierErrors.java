// Stand-in for Compose's ComposablesKt.invalidApplier under a readable invented name: hands on to M0.m_2.
package graphics;

public final class ApplierErrors {
    public static void invalidApplier() {
        M0.m_2.c();
    }
}
