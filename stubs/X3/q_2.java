// Stands in for kotlin.jvm.internal.Lambda (obfuscated); hands on to kotlin-stdlib.
package X3;

import kotlin.jvm.internal.Lambda;

public abstract class q_2<R> extends Lambda<R> {
    public q_2(int arity) {
        super(arity);
    }
}
