// Stand-in for the Orma library (com.github.gfx.android.orma), which no registry serves; written from the project's callers.
package com.github.gfx.android.orma;

/**
 * One term of ORDER BY.
 */
public class OrderSpec<Model> {

    public static final String ASC = "ASC";
    public static final String DESC = "DESC";

    private final ColumnDef<Model, ?> column;
    private final String ordering;

    public OrderSpec(ColumnDef<Model, ?> column, String ordering) {
        this.column = column;
        this.ordering = ordering;
    }

    @Override
    public String toString() {
        return column.getQualifiedName() + " " + ordering;
    }
}
