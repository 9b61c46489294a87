// Stand-in for kotlin.coroutines.Continuation under a readable invented name.
package coroutines;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
