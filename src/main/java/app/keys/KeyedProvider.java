package app.keys;

import idkey.Provider;

import idkey.KeyedValue;

/**
 * Provides one KeyedValue; a ProviderKey takes its id from it.
 */
public final class KeyedProvider implements Provider<KeyedValue> {
    public final KeyedValue value;

    public KeyedProvider(KeyedValue value) {
        this.value = value;
    }

    @Override
    public KeyedValue get() {
        return value;
    }
}
