// Stands in for kotlin.coroutines.Continuation.
package N3;

import kotlin.coroutines.Continuation;

public interface e_2<T> extends Continuation<T> {
}
