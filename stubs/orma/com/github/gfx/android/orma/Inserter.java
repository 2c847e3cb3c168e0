// Stand-in for the Orma library (com.github.gfx.android.orma), which no registry serves; written from the project's callers.
package com.github.gfx.android.orma;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.event.DataSetChangedEvent;

/**
 * A prepared INSERT into one table with a conflict algorithm. With withoutAutoId, a primary key
 * that the database assigns (AUTO_VALUE) is left out, so the database gives it.
 */
public class Inserter<Model> {

    private final OrmaConnection conn;
    private final Schema<Model> schema;
    private final int onConflictAlgorithm;
    private final boolean withoutAutoId;
    private DatabaseStatement statement;

    public Inserter(@NonNull OrmaConnection conn, @NonNull Schema<Model> schema, @OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        this.conn = conn;
        this.schema = schema;
        this.onConflictAlgorithm = onConflictAlgorithm;
        this.withoutAutoId = withoutAutoId;
    }

    /**
     * Inserts the model and returns its row id.
     */
    public synchronized long execute(@NonNull Model model) {
        if (statement == null) {
            statement = conn.getWritableDatabase().compileStatement(schema.getInsertStatement(onConflictAlgorithm, withoutAutoId));
        }
        statement.clearBindings();
        schema.bindArgs(conn, statement, model, withoutAutoId);
        long rowId = statement.executeInsert();
        conn.notifyChange(schema, DataSetChangedEvent.Type.INSERT);
        return rowId;
    }

    public long executeAndClose(@NonNull Model model) {
        try {
            return execute(model);
        } finally {
            close();
        }
    }

    public synchronized void close() {
        if (statement != null) {
            statement.close();
            statement = null;
        }
    }
}
