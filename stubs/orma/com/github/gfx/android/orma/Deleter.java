// Stand-in for the Orma library (com.github.gfx.android.orma), which no registry serves; written from the project's callers.
package com.github.gfx.android.orma;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.event.DataSetChangedEvent;

import io.reactivex.Single;

/**
 * A DELETE of the rows its conditions match.
 */
public abstract class Deleter<Model, D extends Deleter<Model, ?>> extends OrmaConditionBase<Model, D> {

    public Deleter(@NonNull OrmaConnection conn) {
        super(conn);
    }

    public Deleter(@NonNull Deleter<Model, ?> that) {
        super(that);
    }

    /**
     * Takes the relation's conditions, naming the columns without the table alias, which a DELETE
     * does not know.
     */
    public Deleter(@NonNull Relation<Model, ?> relation) {
        super(relation);
        String alias = relation.getSchema().getEscapedTableAlias();
        if (alias != null && whereClause != null) {
            whereClause = new StringBuilder(whereClause.toString().replace(alias + ".", ""));
        }
    }

    @Override
    public abstract D clone();

    @Override
    protected String columnName(ColumnDef<Model, ?> column) {
        return column.getEscapedName();
    }

    /**
     * Runs the delete and returns how many rows it removed.
     */
    public int execute() {
        String sql = "DELETE FROM " + getSchema().getEscapedTableName() + buildWhere();
        DatabaseStatement statement = conn.getWritableDatabase().compileStatement(sql);
        int count;
        try {
            Object[] args = getTypedBindArgs();
            for (int i = 0; i < args.length; i++) {
                statement.bindObject(i + 1, args[i]);
            }
            count = statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
        if (count > 0) {
            conn.notifyChange(getSchema(), DataSetChangedEvent.Type.DELETE);
        }
        return count;
    }

    /**
     * Runs the delete when subscribed and emits the number of removed rows.
     */
    @NonNull
    public Single<Integer> executeAsSingle() {
        return Single.fromCallable(this::execute);
    }
}
