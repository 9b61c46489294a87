// Stand-in for an R8 outline: one step of a data class's hashCode, (acc + value) * multiplier.
package P1;

public final class m_2 {
    public static int a(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }
}
