// Stand-in for kotlin.jvm.functions.Function1 under its obfuscated name.
package W3;

public interface l_2<P1, R> {
    /** invoke */
    R m(P1 p1);
}
