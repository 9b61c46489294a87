// Stands in for Compose's StructuralEqualityPolicy (obfuscated): a is its INSTANCE.
package t0;

public class u1_2 {
    public static final u1_2 a = new u1_2();
}
