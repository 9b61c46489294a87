/*
 * Process-wide registry that finds Initializer classes named in a metadata Bundle and runs them in
 * dependency order. discoverAndInitialize collects the matching classes into discovered.
 * doInitialize then creates each one depth first, initializing its dependencies before it, and
 * caches each create result in initialized so later requests reuse it. A pending set, one per
 * discovery call, detects dependency cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object sLock;
    /**
     * volatile makes the instance set inside the lock visible to threads that read it in the
     * unlocked first check.
     */
    public static volatile AppInitializer sInstance;
    public final Context appContext;
    public final HashSet discovered;
    public final HashMap initialized;

    static {
        sLock = new Object();
    }

    public AppInitializer(Context context) {
        super();
        this.appContext = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    /**
     * Double-checked locking: only the first call constructs the instance, so the stored
     * application context comes from that call and later contexts are ignored.
     */
    public static AppInitializer getInstance(Context context) {
        if (AppInitializer.sInstance == null) {
            synchronized (AppInitializer.sLock) {
                if (AppInitializer.sInstance == null) {
                    AppInitializer.sInstance = new AppInitializer(context);
                }
            }
        }
        return AppInitializer.sInstance;
    }

    public final void discoverAndInitialize(Bundle metadata) {
        // Metadata entries whose value equals this string name initializer classes.
        String componentKey = this.appContext.getString(2131623970);
        // A null Bundle initializes nothing. A named class that does not implement Initializer is
        // skipped, while one that cannot be loaded ends the scan with InitializationException.
        if (metadata != null) {
            try {
                HashSet initializing = new HashSet();
                Iterator<String> iter = metadata.keySet().iterator();
                while (iter.hasNext()) {
                    String key = iter.next();
                    if (componentKey.equals(metadata.getString(key, null))) {
                        Class clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            this.discovered.add(clazz);
                        }
                    }
                }
                for (Class componentClass : (HashSet<Class>) this.discovered) {
                    this.doInitialize(componentClass, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new InitializationException(e);
            }
        }
    }

    /**
     * Example cycle: A depends on B and B depends on A. doInitialize(A) adds A to pending and
     * recurses into B, which recurses into A and finds it in pending. The IllegalStateException is
     * then wrapped as InitializationException by B's catch block and again by A's.
     */
    public final Object doInitialize(Class componentClass, HashSet pending) {
        Object result;
        boolean tracingEnabled = androidx.tracing.Trace.isEnabled();
        try {
            if (tracingEnabled) {
                androidx.tracing.Trace.beginSection(componentClass.getSimpleName());
            }
            if (pending.contains(componentClass)) {
                throw new IllegalStateException(new StringBuilder("Cannot initialize ").append(componentClass.getName()).append(". Cycle detected.").toString());
            }
            // A class that is already created returns its cached result without a new instance, so
            // a shared dependency runs only once.
            if (!this.initialized.containsKey(componentClass)) {
                pending.add(componentClass);
                try {
                    Initializer initializer = (Initializer) componentClass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : (List<Class>) dependencies) {
                            if (!this.initialized.containsKey(dependency)) {
                                this.doInitialize(dependency, pending);
                            }
                        }
                    }
                    result = initializer.create(this.appContext);
                    pending.remove(componentClass);
                    this.initialized.put(componentClass, result);
                } catch (Throwable e) {
                    throw new InitializationException(e);
                }
            } else {
                result = this.initialized.get(componentClass);
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }
}
