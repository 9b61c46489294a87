// Stand-in for a library's holder of a provider, as app.keys.ProviderKey names it; no served library
// type is known to match.
package idkey;

public interface ProviderHolder {
    Provider<?> getProvider();
}
