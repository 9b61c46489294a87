// Stand-in for kotlin.coroutines.Continuation under a readable invented name; N3.e_2, its obfuscated name, is a subtype.
package coroutines;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
