// Stand-in for the Orma library (com.github.gfx.android.orma), which no registry serves; written from the project's callers.
package com.github.gfx.android.orma.internal;

import com.github.gfx.android.orma.Schema;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of the schemas by model class.
 */
public final class Schemas {

    private static final Map<Class<?>, Schema<?>> SCHEMAS = new ConcurrentHashMap<>();

    private Schemas() {
    }

    public static <S extends Schema<?>> S register(S schema) {
        SCHEMAS.put(schema.getModelClass(), schema);
        return schema;
    }
}
