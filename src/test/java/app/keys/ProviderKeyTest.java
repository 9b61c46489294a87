/*
 * Checks that a ProviderKey reports its provider's value as its id, and that two keys over one
 * provider instance are equal with equal hashes.
 */
package app.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import idkey.KeyedValue;

import org.junit.Test;

public class ProviderKeyTest {
    @Test
    public void keysWithEqualProvidersAreEqual() {
        KeyedProvider provider = new KeyedProvider(new KeyedValue(7));
        ProviderKey key = new ProviderKey(provider);
        ProviderKey same = new ProviderKey(provider);
        assertEquals(7, key.getId());
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        // A second provider around an equal value still gives an unequal key, so the id alone does
        // not decide equality.
        assertNotEquals(key, new ProviderKey(new KeyedProvider(new KeyedValue(7))));
    }
}
