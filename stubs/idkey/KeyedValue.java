// Stand-in for a library's value with a numeric id, as app.keys.ProviderKey names it; no served library
// type is known to match.
package idkey;

public class KeyedValue {
    public final long id;

    public KeyedValue(long id) {
        this.id = id;
    }
}
