// Stands in for kotlin.coroutines.Continuation; a subtype of coroutines.Continuation, its readable name.
package N3;

public interface e_2<T> extends coroutines.Continuation<T> {
}
