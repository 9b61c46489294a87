// Stands in for kotlin.coroutines.CoroutineContext (obfuscated).
package N3;

import kotlin.coroutines.CoroutineContext;

public interface h_2 extends CoroutineContext {
}
