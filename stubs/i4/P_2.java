// Stands in for kotlinx.coroutines.Dispatchers (a is Default).
package i4;

public final class P_2 {
    public static final p4.c_2 a = new p4.c_2();

    private P_2() {
    }
}
