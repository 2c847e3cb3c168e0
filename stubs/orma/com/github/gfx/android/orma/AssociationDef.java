// Stand-in for the Orma library (com.github.gfx.android.orma), which no registry serves; written from the project's callers.
package com.github.gfx.android.orma;

import java.lang.reflect.Type;

/**
 * A column that refers to a row of another table; associationSchema describes that table as it is
 * joined in selects.
 */
public abstract class AssociationDef<Model, T, S extends Schema<T>> extends ColumnDef<Model, T> {

    public final S associationSchema;

    public AssociationDef(Schema<Model> schema, String name, Type type, String storageType, int flags, S associationSchema) {
        super(schema, name, type, storageType, flags);
        this.associationSchema = associationSchema;
    }
}
