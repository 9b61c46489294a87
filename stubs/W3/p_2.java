// Stands in for kotlin.jvm.functions.Function2 (h is invoke).
package W3;

public interface p_2<P1, P2, R> {
    R h(P1 p1, P2 p2);
}
