// Stand-in for kotlin.Unit under its obfuscated name.
package J3;

public final class E_2 {
    /** The only value. */
    public static final E_2 a = new E_2();

    private E_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
