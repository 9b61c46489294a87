/*
 * Checks AppInitializer. Initializers listed in metadata with the value androidx.startup are
 * created once each, dependencies first, and a class that depends on itself is refused as a cycle.
 * The static created list records the order of the create calls.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {
    static final List<String> created = new ArrayList<>();

    public static class Store implements Initializer<String> {
        @Override
        public String create(Context context) {
            created.add("store");
            return "store";
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return List.of();
        }
    }

    public static class Sync implements Initializer<String> {
        @Override
        public String create(Context context) {
            created.add("sync");
            return "sync";
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            // Sync needs Store, so Store has to be created before Sync, whatever order discovery
            // meets them in.
            return List.of(Store.class);
        }
    }

    public static class Loop implements Initializer<String> {
        @Override
        public String create(Context context) {
            return "loop";
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            // Loop lists itself, the smallest possible cycle.
            return List.of(Loop.class);
        }
    }

    @Test
    public void createsManifestInitializersOnceDependenciesFirst() {
        AppInitializer initializer = new AppInitializer(RuntimeEnvironment.getApplication());
        Bundle metadata = new Bundle();
        metadata.putString(Sync.class.getName(), "androidx.startup");
        metadata.putString(Store.class.getName(), "androidx.startup");
        // Only entries whose value is androidx.startup are taken, so Loop is not discovered and
        // its cycle cannot break this step.
        metadata.putString(Loop.class.getName(), "something else");
        initializer.discoverAndInitialize(metadata);
        // Store was created once, not a second time as Sync's dependency, and it came before Sync.
        assertEquals(List.of("store", "sync"), created);
        // initialized maps each class to the value its create returned.
        assertSame("sync", initializer.initialized.get(Sync.class));

        // doInitialize is called directly with Loop and a new empty set.
        InitializationException e = assertThrows(InitializationException.class,
                () -> initializer.doInitialize(Loop.class, new HashSet()));
        // The cycle error arrives wrapped: the message is on the InitializationException's cause.
        assertTrue(e.getCause().getMessage().contains("Cycle detected"));
    }
}
