// Stand-in for the Orma library (com.github.gfx.android.orma), which no registry serves; written from the project's callers.
package com.github.gfx.android.orma;

import android.database.Cursor;
import android.support.annotation.NonNull;

import java.lang.reflect.Type;

/**
 * One column of a table: its name, SQL storage type and flags, and how its value is read from a
 * model and from a cursor.
 */
public abstract class ColumnDef<Model, T> {

    public static final int PRIMARY_KEY = 1;
    public static final int NULLABLE = 1 << 1;
    public static final int INDEXED = 1 << 2;
    public static final int AUTOINCREMENT = 1 << 3;
    public static final int AUTO_VALUE = 1 << 4;

    public final Schema<Model> schema;
    public final String name;
    public final Type type;
    public final String storageType;
    public final int flags;

    public ColumnDef(Schema<Model> schema, String name, Type type, String storageType, int flags) {
        this.schema = schema;
        this.name = name;
        this.type = type;
        this.storageType = storageType;
        this.flags = flags;
    }

    @NonNull
    public String getEscapedName() {
        return "`" + name + "`";
    }

    /**
     * The name prefixed with the schema's alias, when it has one: `c1`.`id`.
     */
    @NonNull
    public String getQualifiedName() {
        String alias = schema.getEscapedTableAlias();
        return alias != null ? alias + "." + getEscapedName() : getEscapedName();
    }

    /**
     * An SQL function call over this column, e.g. MAX(`c1`.`id`).
     */
    @NonNull
    public String buildCallExpr(String function) {
        return function + "(" + getQualifiedName() + ")";
    }

    public OrderSpec<Model> orderInAscending() {
        return new OrderSpec<>(this, OrderSpec.ASC);
    }

    public OrderSpec<Model> orderInDescending() {
        return new OrderSpec<>(this, OrderSpec.DESC);
    }

    public abstract T get(@NonNull Model model);

    /**
     * The value as it is stored in the column.
     */
    public abstract Object getSerialized(@NonNull Model model);

    public abstract T getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index);
}
