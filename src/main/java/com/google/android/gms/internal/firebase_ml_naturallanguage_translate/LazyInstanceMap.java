/*
 * Subclasses supply create. get looks up and creates under the map's lock, so concurrent gets of
 * one key run create once, and creates for different keys never overlap.
 */
package com.google.android.gms.internal.firebase_ml_naturallanguage_translate;

import java.util.HashMap;
import java.util.Map;

/**
 * Cache of instances by key: the first get of a key creates its instance, later gets return it.
 */
public abstract class LazyInstanceMap {
    private final Map<Object, Object> instances = new HashMap<>();

    protected abstract Object create(Object key);

    public Object get(Object key) {
        synchronized (instances) {
            Object instance = instances.get(key);
            // A null returned by create is stored but still reads as absent, so the next get for
            // that key calls create again.
            if (instance == null) {
                instance = create(key);
                instances.put(key, instance);
            }
            return instance;
        }
    }
}
