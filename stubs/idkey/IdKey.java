// Stand-in for a library's key with a numeric id, as app.keys.ProviderKey names it; no served library
// type is known to match.
package idkey;

public interface IdKey {
    long getId();
}
