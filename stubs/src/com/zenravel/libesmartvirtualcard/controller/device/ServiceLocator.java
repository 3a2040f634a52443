/*
 * Part of the stand-in for the virtual-card library com.zenravel.libesmartvirtualcard (see LibEsmartVirtualCard):
 * one instance of each of the library's services, made on first use.
 */
package com.zenravel.libesmartvirtualcard.controller.device;

import java.util.HashMap;
import java.util.Map;

public final class ServiceLocator {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    private ServiceLocator() {
    }

    public static synchronized <T> T get(Class<T> type) {
        Object service = services.get(type);
        if (service == null) {
            try {
                service = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            services.put(type, service);
        }
        return type.cast(service);
    }
}
