// Stands in for kotlin.jvm.functions.Function1 under an invented name; it is the real interface.
package app.util;

import kotlin.jvm.functions.Function1;

public interface OneArgAction<P1, R> extends Function1<P1, R> {
}
