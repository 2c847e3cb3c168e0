// Stand-in for the Orma library (com.github.gfx.android.orma), which no registry serves; written from the project's callers.
package com.github.gfx.android.orma;

import android.support.annotation.NonNull;

import java.util.List;

/**
 * What a database class (OrmaDatabase) hands out: its schemas and its connection.
 */
public interface DatabaseHandle {

    @NonNull
    List<Schema<?>> getSchemas();

    @NonNull
    OrmaConnection getConnection();
}
