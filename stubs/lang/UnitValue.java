// Stand-in for kotlin.Unit under a readable invented name: INSTANCE is the one Unit value, J3.E_2.a.
package lang;

public final class UnitValue {
    public static final J3.E_2 INSTANCE = J3.E_2.a;

    private UnitValue() {
    }
}
