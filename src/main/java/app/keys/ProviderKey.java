/*
 * Wraps a KeyedProvider as a key: the id is read from the provided value on each call, while
 * equality and hashing go by the provider alone.
 */
package app.keys;

import idkey.Provider;
import idkey.IdKey;
import idkey.ProviderHolder;

public final class ProviderKey implements IdKey, ProviderHolder {
    public final KeyedProvider provider;

    public ProviderKey(KeyedProvider provider) {
        this.provider = provider;
    }

    @Override
    public long getId() {
        return provider.get().id;
    }

    @Override
    public Provider<?> getProvider() {
        return provider;
    }


    @Override
    public boolean equals(Object obj) {
        // Any IdKey that is also a ProviderHolder matches when the providers are equal; ids are
        // not compared.
        if (obj instanceof IdKey && obj instanceof ProviderHolder) {
            Provider otherProvider = ((ProviderHolder) obj).getProvider();
            return provider.equals(otherProvider);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return provider.hashCode();
    }
}
