/*
 * Part of the stand-in for the virtual-card library com.zenravel.libesmartvirtualcard (see LibEsmartVirtualCard):
 * one instance of each of the library's models, made on first use.
 */
package com.zenravel.libesmartvirtualcard.model.session;

import java.util.HashMap;
import java.util.Map;

public final class ModelRegistry {
    private static final Map<Class<?>, Object> models = new HashMap<>();

    private ModelRegistry() {
    }

    public static synchronized <T> T get(Class<T> type) {
        Object model = models.get(type);
        if (model == null) {
            try {
                model = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            models.put(type, model);
        }
        return type.cast(model);
    }
}
