// Stand-in for kotlin.Unit under a readable invented name, a subtype of J3.E_2 (its obfuscated name).
package lang;

public final class Unit extends J3.E_2 {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
