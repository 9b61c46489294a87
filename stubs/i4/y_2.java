// Stands in for kotlinx.coroutines.CoroutineDispatcher (obfuscated); a kotlinx dispatcher.
package i4;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class y_2 extends CoroutineDispatcher {
}
