// Stand-in for kotlin.Unit under a readable invented name: INSTANCE is the one Unit value, J3.E_2.a.
package core;

public final class Unit {
    public static final J3.E_2 INSTANCE = J3.E_2.a;

    private Unit() {
    }
}
