// Stand-in for the Orma library (com.github.gfx.android.orma), which no registry serves; written from the project's callers.
package com.github.gfx.android.orma;

import android.support.annotation.NonNull;

/**
 * Makes a model to insert.
 */
public interface ModelFactory<T> {
    @NonNull
    T call();
}
