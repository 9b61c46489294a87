// Stands in for kotlinx.coroutines.CoroutineScope.
package i4;

import kotlinx.coroutines.CoroutineScope;

public interface C_2 extends CoroutineScope {
}
