// Stand-in for the Orma library (com.github.gfx.android.orma), which no registry serves; written from the project's callers.
package com.github.gfx.android.orma;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.core.Database;
import com.github.gfx.android.orma.event.DataSetChangedEvent;
import com.github.gfx.android.orma.exception.NoValueException;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The open database of one OrmaDatabase: makes the tables of its schemas on first open, runs
 * transactions, and tells observers which tables each write through it has changed. Writes inside
 * a transaction are told once, as TRANSACTION, after the transaction has committed. Foreign keys
 * are enforced.
 */
public class OrmaConnection {

    private final List<Schema<?>> schemas;
    private final SQLiteOpenHelper openHelper;
    private final Subject<TableChange> changes = PublishSubject.<TableChange>create().toSerialized();
    private final ThreadLocal<Set<String>> transactionChanges = new ThreadLocal<>();
    private final ThreadLocal<Integer> transactionDepth = new ThreadLocal<>();
    private Database database;

    public OrmaConnection(@NonNull OrmaDatabaseBuilderBase<?> builder, @NonNull List<Schema<?>> schemas) {
        this.schemas = schemas;
        // The version follows the schema hash, so a changed schema makes the tables anew.
        int version = Math.max(1, builder.schemaHash == null ? 1 : builder.schemaHash.hashCode() & 0x7fffffff);
        this.openHelper = new SQLiteOpenHelper(builder.context, builder.name, null, version) {
            @Override
            public void onConfigure(SQLiteDatabase db) {
                db.setForeignKeyConstraintsEnabled(true);
            }

            @Override
            public void onCreate(SQLiteDatabase db) {
                createTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                recreateTables(db);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                recreateTables(db);
            }
        };
    }

    private void createTables(SQLiteDatabase db) {
        for (Schema<?> schema : schemas) {
            db.execSQL(schema.getCreateTableStatement());
            for (String index : schema.getCreateIndexStatements()) {
                db.execSQL(index);
            }
        }
    }

    private void recreateTables(SQLiteDatabase db) {
        // The upgrade runs in a transaction: foreign keys are checked when it commits, when every
        // table has been made anew and is empty.
        db.execSQL("PRAGMA defer_foreign_keys = ON");
        for (Schema<?> schema : schemas) {
            db.execSQL(schema.getDropTableStatement());
        }
        createTables(db);
    }

    /**
     * Opens the database on first use, making or remaking its tables.
     */
    @NonNull
    public synchronized Database getWritableDatabase() {
        if (database == null) {
            database = new Database(openHelper.getWritableDatabase());
        }
        return database;
    }

    @NonNull
    public Cursor rawQuery(@NonNull String sql, String... bindArgs) {
        return getWritableDatabase().rawQuery(sql, bindArgs);
    }

    /**
     * A query whose arguments keep their Java types when bound.
     */
    @NonNull
    public Cursor rawQueryWithTypedArgs(@NonNull String sql, Object[] bindArgs) {
        return getWritableDatabase().rawQueryWithTypedArgs(sql, bindArgs);
    }

    public void transactionSync(@NonNull Runnable task) {
        runInTransaction(task, true);
    }

    public void transactionNonExclusiveSync(@NonNull Runnable task) {
        runInTransaction(task, false);
    }

    private void runInTransaction(Runnable task, boolean exclusive) {
        Database db = getWritableDatabase();
        Integer depth = transactionDepth.get();
        boolean outermost = depth == null || depth == 0;
        if (outermost) {
            transactionChanges.set(new LinkedHashSet<>());
        }
        transactionDepth.set(outermost ? 1 : depth + 1);
        boolean committed = false;
        try {
            if (exclusive) {
                db.beginTransaction();
            } else {
                db.beginTransactionNonExclusive();
            }
            try {
                task.run();
                db.setTransactionSuccessful();
                committed = true;
            } finally {
                db.endTransaction();
            }
        } finally {
            transactionDepth.set(outermost ? 0 : depth);
            if (outermost) {
                Set<String> tables = transactionChanges.get();
                transactionChanges.remove();
                if (committed) {
                    for (String table : tables) {
                        changes.onNext(new TableChange(table, DataSetChangedEvent.Type.TRANSACTION));
                    }
                }
            }
        }
    }

    /**
     * Records a write to the schema's table: observers hear of it now, or after the transaction
     * this thread is in has committed.
     */
    void notifyChange(Schema<?> schema, DataSetChangedEvent.Type type) {
        Set<String> pending = transactionChanges.get();
        if (pending != null) {
            pending.add(schema.getTableName());
        } else {
            changes.onNext(new TableChange(schema.getTableName(), type));
        }
    }

    /**
     * Changes to the schema's table, from the moment of subscription on.
     */
    Observable<DataSetChangedEvent.Type> observeChanges(final Schema<?> schema) {
        final String table = schema.getTableName();
        return changes.filter(change -> change.table.equals(table)).map(change -> change.type);
    }

    /**
     * Inserts the values, whose keys are (escaped) column names, and returns the new row id.
     */
    public long insert(@NonNull Schema<?> schema, @NonNull ContentValues values, @com.github.gfx.android.orma.annotation.OnConflict int onConflictAlgorithm) {
        long rowId = getWritableDatabase().insertWithOnConflict(schema.getEscapedTableName(), values, onConflictAlgorithm);
        if (rowId == -1) {
            throw new android.database.sqlite.SQLiteException("Failed to insert into " + schema.getTableName() + ": " + values);
        }
        notifyChange(schema, DataSetChangedEvent.Type.INSERT);
        return rowId;
    }

    /**
     * Reads back the row with the given row id, with its associations.
     */
    @NonNull
    public <T> T findByRowId(@NonNull Schema<T> schema, long rowId) {
        String table = schema.getEscapedTableAlias() != null ? schema.getEscapedTableAlias() : schema.getEscapedTableName();
        String sql = "SELECT " + android.text.TextUtils.join(", ", schema.getDefaultResultColumns())
                + " FROM " + schema.getSelectFromTableClause()
                + " WHERE " + table + "._rowid_ = ?";
        Cursor cursor = rawQueryWithTypedArgs(sql, new Object[]{rowId});
        try {
            if (!cursor.moveToFirst()) {
                throw new NoValueException("No row of " + schema.getTableName() + " with rowid " + rowId);
            }
            return schema.newModelFromCursor(this, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Inserts the model that the factory makes and returns it as stored.
     */
    @NonNull
    public <T> T createModel(@NonNull Schema<T> schema, @NonNull ModelFactory<T> factory) {
        Inserter<T> inserter = new Inserter<>(this, schema, com.github.gfx.android.orma.annotation.OnConflict.NONE, true);
        long rowId = inserter.executeAndClose(factory.call());
        return findByRowId(schema, rowId);
    }

    /**
     * Deletes every row of every table.
     */
    public void deleteAll() {
        transactionSync(() -> {
            Database db = getWritableDatabase();
            db.execSQL("PRAGMA defer_foreign_keys = ON");
            for (Schema<?> schema : schemas) {
                db.execSQL("DELETE FROM " + schema.getEscapedTableName());
                notifyChange(schema, DataSetChangedEvent.Type.DELETE);
            }
        });
    }

    private static final class TableChange {
        final String table;
        final DataSetChangedEvent.Type type;

        TableChange(String table, DataSetChangedEvent.Type type) {
            this.table = table;
            this.type = type;
        }
    }
}
