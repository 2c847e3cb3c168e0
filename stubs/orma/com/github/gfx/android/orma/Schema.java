// Stand-in for the Orma library (com.github.gfx.android.orma), which no registry serves; written from the project's callers.
package com.github.gfx.android.orma;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.core.DatabaseStatement;

import java.util.List;

/**
 * Describes one table: its SQL, its columns, and how a model is written to and read from a row.
 * The generated *_Schema classes implement it.
 */
public interface Schema<Model> {

    @NonNull
    Class<Model> getModelClass();

    @NonNull
    String getTableName();

    @NonNull
    String getEscapedTableName();

    @Nullable
    String getTableAlias();

    @Nullable
    String getEscapedTableAlias();

    /**
     * The FROM clause of a select: the table, its alias and the joins of its associations.
     */
    @NonNull
    String getSelectFromTableClause();

    @NonNull
    ColumnDef<Model, ?> getPrimaryKey();

    @NonNull
    List<ColumnDef<Model, ?>> getColumns();

    /**
     * The result columns of a select, in the order that newModelFromCursor reads them.
     */
    @NonNull
    String[] getDefaultResultColumns();

    @NonNull
    String getCreateTableStatement();

    @NonNull
    List<String> getCreateIndexStatements();

    @NonNull
    String getDropTableStatement();

    @NonNull
    String getInsertStatement(@com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm, boolean withoutAutoId);

    @NonNull
    Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Model model, boolean withoutAutoId);

    void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull Model model, boolean withoutAutoId);

    @NonNull
    Model newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset);
}
