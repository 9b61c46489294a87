// Stand-in for kotlin.jvm.functions.Function1 under its obfuscated name: invoke is m.
package W3;

import kotlin.jvm.functions.Function1;

public interface l_2<P1, R> extends Function1<P1, R>, J3.g_2<R>, functions.ValueCallback<P1, R> {
    R m(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return m(p1);
    }
}
