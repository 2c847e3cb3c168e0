// Stand-in for the Orma library (com.github.gfx.android.orma), which no registry serves; written from the project's callers.
package com.github.gfx.android.orma;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Settings of a database to open: the context, the file name and the schema hash, which decides
 * when the tables are made anew.
 */
public abstract class OrmaDatabaseBuilderBase<T extends OrmaDatabaseBuilderBase<?>> {

    final Context context;
    String name;
    String schemaHash;

    public OrmaDatabaseBuilderBase(@NonNull Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @NonNull
    protected abstract String getSchemaHash();

    @SuppressWarnings("unchecked")
    protected T fillDefaults() {
        name = context.getPackageName() + ".orma.db";
        schemaHash = getSchemaHash();
        return (T) this;
    }
}
