/*
 * Represents a query scope over MediaItemDb that creates selector, updater and deleter objects
 * from itself, all using the same schema. It also re-reads a model by id and implements upsert:
 * try an UPDATE keyed on id, and if no row changed, INSERT and read the new row back by its rowid.
 * The id filters return this relation so conditions chain.
 */
package com.galvivo.chat.cache.model;

import android.content.ContentValues;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.OnConflict;

import java.util.Arrays;
import java.util.Collection;

public class MediaItemDb_Relation extends Relation<MediaItemDb, MediaItemDb_Relation> {
    
    final MediaItemDb_Schema schema;
    
    public MediaItemDb_Relation(OrmaConnection conn, MediaItemDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public MediaItemDb_Relation(MediaItemDb_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public MediaItemDb_Relation clone() {
        return new MediaItemDb_Relation(this);
    }

    @Override
    @NonNull
    public MediaItemDb_Schema getSchema() {
        return schema;
    }

    @CheckResult
    @NonNull
    public MediaItemDb reload(@NonNull MediaItemDb model) {
        // Reads the row again by the model's id and returns the object that query produces; the
        // argument itself is not modified.
        return selector().idEq(model.id).value();
    }
    
    @Override
    @NonNull
    public MediaItemDb upsertWithoutTransaction(@NonNull MediaItemDb model) {
        ContentValues contentValues = new ContentValues();
        // The ternary yields model.id in both branches, so a null id is staged as SQL NULL.
        contentValues.put("`id`", model.id != null ? model.id : null);
        // The UPDATE is tried only for a non-null, non-zero id. With id 5 and an existing row 5,
        // one row updates and is re-read; with id 5 and no such row, zero rows update and control
        // falls to the insert; with id null or 0 the update is skipped entirely.
        if (model.id != null && model.id != 0) {
            int updatedRows = updater()
                .idEq(model.id)
                .putAll(contentValues)
                .execute();
            if (updatedRows != 0) {
                // Returns the stored row as re-read after the update.
                return selector().idEq(model.id).value();
            }
        }
        
        // Plain INSERT with no conflict clause. Because id is an INTEGER PRIMARY KEY, SQLite makes
        // it the rowid, so findByRowId reads back the same row and a NULL id receives a newly
        // assigned value.
        long rowId = conn.insert(schema, contentValues, OnConflict.NONE);
        return conn.findByRowId(schema, rowId);
    }
    
    @Override
    @NonNull
    public MediaItemDb_Selector selector() {
        // The selector, updater and deleter factories each pass this relation to the new object's
        // constructor.
        return new MediaItemDb_Selector(this);
    }

    @Override
    @NonNull
    public MediaItemDb_Updater updater() {
        return new MediaItemDb_Updater(this);
    }

    @Override
    @NonNull
    public MediaItemDb_Deleter deleter() {
        return new MediaItemDb_Deleter(this);
    }

    
    public MediaItemDb_Relation idIsNull() {
        return where(schema.id, " IS NULL");
    }
    
    public MediaItemDb_Relation idIsNotNull() {
        return where(schema.id, " IS NOT NULL");
    }
    
    public MediaItemDb_Relation idEq(@NonNull Long id) {
        return where(schema.id, "=", id);
    }
    
    public MediaItemDb_Relation idNotEq(@NonNull Long id) {
        return where(schema.id, "<>", id);
    }
    
    public MediaItemDb_Relation idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }
    
    public MediaItemDb_Relation idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }
    
    public final MediaItemDb_Relation idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }
    
    public final MediaItemDb_Relation idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }
    
    public MediaItemDb_Relation idLt(@NonNull Long id) {
        return where(schema.id, "<", id);
    }
    
    public MediaItemDb_Relation idLe(@NonNull Long id) {
        return where(schema.id, "<=", id);
    }
    
    public MediaItemDb_Relation idGt(@NonNull Long id) {
        return where(schema.id, ">", id);
    }
    
    public MediaItemDb_Relation idGe(@NonNull Long id) {
        return where(schema.id, ">=", id);
    }
    
    public MediaItemDb_Relation idBetween(@NonNull Long idA, @NonNull Long idB) {
        return whereBetween(schema.id, idA, idB);
    }
}
