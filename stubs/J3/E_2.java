// Stand-in for kotlin.Unit under its obfuscated name; the readable names (lang.Unit, core.Unit,
// lang.UnitValue) are subtypes.
package J3;

public class E_2 {
    /** The value (each readable subtype has an INSTANCE of its own). */
    public static final E_2 a = new E_2();

    protected E_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
