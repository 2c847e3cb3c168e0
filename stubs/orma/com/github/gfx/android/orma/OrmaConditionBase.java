// Stand-in for the Orma library (com.github.gfx.android.orma), which no registry serves; written from the project's callers.
package com.github.gfx.android.orma;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;

import com.github.gfx.android.orma.function.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The WHERE clause shared by selectors, relations, updaters and deleters. Each condition changes
 * this object and returns it; conditions are joined with AND, or with OR right after or().
 */
public abstract class OrmaConditionBase<Model, C extends OrmaConditionBase<Model, ?>> {

    protected final OrmaConnection conn;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    protected StringBuilder whereClause;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    protected List<Object> bindArgs;

    private String nextConjunction = " AND ";

    public OrmaConditionBase(@NonNull OrmaConnection conn) {
        this.conn = conn;
    }

    public OrmaConditionBase(@NonNull OrmaConditionBase<Model, ?> that) {
        this.conn = that.conn;
        if (that.whereClause != null) {
            this.whereClause = new StringBuilder(that.whereClause);
        }
        if (that.bindArgs != null) {
            this.bindArgs = new ArrayList<>(that.bindArgs);
        }
    }

    @NonNull
    public abstract Schema<Model> getSchema();

    @SuppressWarnings("unchecked")
    protected C self() {
        return (C) this;
    }

    /**
     * How a column is named in the clause: qualified with the table alias, as selects join tables.
     */
    protected String columnName(ColumnDef<Model, ?> column) {
        return column.getQualifiedName();
    }

    /**
     * Adds a raw SQL condition whose ? placeholders take args in order.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public C where(@NonNull CharSequence clause, @NonNull Object... args) {
        if (whereClause == null) {
            whereClause = new StringBuilder();
        }
        if (bindArgs == null) {
            bindArgs = new ArrayList<>();
        }
        if (whereClause.length() != 0) {
            whereClause.append(nextConjunction);
        }
        nextConjunction = " AND ";
        whereClause.append('(').append(clause).append(')');
        for (Object arg : args) {
            bindArgs.add(arg);
        }
        return self();
    }

    /**
     * A condition without a value, such as " IS NULL".
     */
    protected C where(@NonNull ColumnDef<Model, ?> column, @NonNull String operator) {
        return where(columnName(column) + operator);
    }

    protected C where(@NonNull ColumnDef<Model, ?> column, @NonNull String operator, @NonNull Object value) {
        return where(columnName(column) + " " + operator + " ?", value);
    }

    protected C whereBetween(@NonNull ColumnDef<Model, ?> column, @NonNull Object valueA, @NonNull Object valueB) {
        return where(columnName(column) + " BETWEEN ? AND ?", valueA, valueB);
    }

    protected C in(boolean not, @NonNull ColumnDef<Model, ?> column, @NonNull Collection<?> values) {
        StringBuilder clause = new StringBuilder(columnName(column)).append(not ? " NOT IN (" : " IN (");
        for (int i = 0; i < values.size(); i++) {
            clause.append(i == 0 ? "?" : ", ?");
        }
        clause.append(')');
        return where(clause, values.toArray());
    }

    /**
     * IN over values that are stored through a serializer.
     */
    protected <T> C in(boolean not, @NonNull ColumnDef<Model, ?> column, @NonNull Collection<T> values, @NonNull Function1<T, ?> serializer) {
        List<Object> serialized = new ArrayList<>(values.size());
        for (T value : values) {
            serialized.add(serializer.apply(value));
        }
        return in(not, column, serialized);
    }

    /**
     * Joins the next condition with OR instead of AND.
     */
    public C or() {
        nextConjunction = " OR ";
        return self();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Nullable
    public String getWhereClause() {
        return whereClause == null || whereClause.length() == 0 ? null : whereClause.toString();
    }

    /**
     * The bound values as SQLite's string arguments; booleans become 1 or 0.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Nullable
    public String[] getBindArgs() {
        if (bindArgs == null || bindArgs.isEmpty()) {
            return null;
        }
        String[] args = new String[bindArgs.size()];
        for (int i = 0; i < args.length; i++) {
            Object value = bindArgs.get(i);
            if (value instanceof Boolean) {
                args[i] = ((Boolean) value) ? "1" : "0";
            } else {
                args[i] = value == null ? null : value.toString();
            }
        }
        return args;
    }

    protected Object[] getTypedBindArgs() {
        return bindArgs == null ? new Object[0] : bindArgs.toArray();
    }

    protected String buildWhere() {
        String clause = getWhereClause();
        return clause != null ? " WHERE " + clause : "";
    }
}
