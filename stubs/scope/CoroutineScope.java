// Stand-in for kotlinx.coroutines.CoroutineScope under a readable invented name.
package scope;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
