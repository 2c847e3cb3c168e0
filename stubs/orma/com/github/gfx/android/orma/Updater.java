// Stand-in for the Orma library (com.github.gfx.android.orma), which no registry serves; written from the project's callers.
package com.github.gfx.android.orma;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.event.DataSetChangedEvent;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * An UPDATE of the rows its conditions match, setting the values put into contents (keyed by
 * escaped column name).
 */
public abstract class Updater<Model, U extends Updater<Model, ?>> extends OrmaConditionBase<Model, U> {

    protected final ContentValues contents = new ContentValues();

    public Updater(@NonNull OrmaConnection conn) {
        super(conn);
    }

    public Updater(@NonNull Updater<Model, ?> that) {
        super(that);
        contents.putAll(that.contents);
    }

    /**
     * Takes the relation's conditions, naming the columns without the table alias, which an
     * UPDATE does not know.
     */
    public Updater(@NonNull Relation<Model, ?> relation) {
        super(relation);
        stripAlias(relation.getSchema());
    }

    private void stripAlias(Schema<Model> schema) {
        String alias = schema.getEscapedTableAlias();
        if (alias != null && whereClause != null) {
            whereClause = new StringBuilder(whereClause.toString().replace(alias + ".", ""));
        }
    }

    @Override
    public abstract U clone();

    @Override
    protected String columnName(ColumnDef<Model, ?> column) {
        return column.getEscapedName();
    }

    public U putAll(@NonNull ContentValues values) {
        contents.putAll(values);
        return self();
    }

    @NonNull
    public ContentValues getContentValues() {
        return contents;
    }

    /**
     * Runs the update and returns how many rows it changed.
     */
    public int execute() {
        if (contents.size() == 0) {
            return 0;
        }
        StringBuilder sql = new StringBuilder("UPDATE ").append(getSchema().getEscapedTableName()).append(" SET ");
        List<Object> args = new ArrayList<>();
        boolean first = true;
        for (Map.Entry<String, Object> entry : contents.valueSet()) {
            if (!first) {
                sql.append(", ");
            }
            first = false;
            sql.append(entry.getKey()).append(" = ?");
            args.add(entry.getValue());
        }
        sql.append(buildWhere());
        for (Object arg : getTypedBindArgs()) {
            args.add(arg);
        }
        DatabaseStatement statement = conn.getWritableDatabase().compileStatement(sql.toString());
        int count;
        try {
            for (int i = 0; i < args.size(); i++) {
                statement.bindObject(i + 1, args.get(i));
            }
            count = statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
        if (count > 0) {
            conn.notifyChange(getSchema(), DataSetChangedEvent.Type.UPDATE);
        }
        return count;
    }

    /**
     * Runs the update when subscribed and emits the number of changed rows.
     */
    @NonNull
    public Single<Integer> executeAsSingle() {
        return Single.fromCallable(this::execute);
    }
}
