// Stand-in for the Orma library (com.github.gfx.android.orma), which no registry serves; written from the project's callers.
package com.github.gfx.android.orma.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The opened SQLite database. Writes made here go straight to SQLite: no change event is sent.
 */
public class Database {

    private final SQLiteDatabase db;

    public Database(SQLiteDatabase db) {
        this.db = db;
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public DatabaseStatement compileStatement(String sql) {
        return new DatabaseStatement(db.compileStatement(sql));
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return db.update(table, values, whereClause, whereArgs);
    }

    public long insertWithOnConflict(String table, ContentValues values, int conflictAlgorithm) {
        return db.insertWithOnConflict(table, null, values, conflictAlgorithm);
    }

    public Cursor rawQuery(String sql, String[] args) {
        return db.rawQuery(sql, args);
    }

    /**
     * Runs a query whose arguments are bound by their Java types (see DatabaseStatement.bindObject),
     * so that booleans compare as 1 or 0 and numbers as numbers.
     */
    public Cursor rawQueryWithTypedArgs(String sql, final Object[] args) {
        return db.rawQueryWithFactory((database, driver, editTable, query) -> {
            for (int i = 0; i < args.length; i++) {
                Object value = args[i];
                int index = i + 1;
                if (value == null) {
                    query.bindNull(index);
                } else if (value instanceof Boolean) {
                    query.bindLong(index, ((Boolean) value) ? 1 : 0);
                } else if (value instanceof Float || value instanceof Double) {
                    query.bindDouble(index, ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    query.bindLong(index, ((Number) value).longValue());
                } else if (value instanceof byte[]) {
                    query.bindBlob(index, (byte[]) value);
                } else {
                    query.bindString(index, value.toString());
                }
            }
            return new SQLiteCursor(driver, editTable, query);
        }, sql, null, null);
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void beginTransactionNonExclusive() {
        db.beginTransactionNonExclusive();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }
}
