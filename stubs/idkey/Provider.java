// Stand-in for a library's provider of a value, as app.keys.ProviderKey names it; no served library type
// is known to match.
package idkey;

public interface Provider<T> {
    T get();
}
