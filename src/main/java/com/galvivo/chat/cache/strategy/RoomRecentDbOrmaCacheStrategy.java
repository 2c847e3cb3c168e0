/*
 * Caches RoomRecentDb rows in the Orma database. Before each insert, the attached chat is stored
 * through the injected chat strategy so that its local id can go into the chat column. Inserts
 * replace any conflicting row. Updates go through one updater that is built on first use and kept
 * in the inherited updater field; each update clears the old condition and matches the row by id.
 */
package com.galvivo.chat.cache.strategy;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.github.gfx.android.orma.Inserter;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.cache.model.ChatDb;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.model.RoomRecentDb;
import com.galvivo.chat.cache.model.RoomRecentDb_Updater;

import javax.inject.Inject;

public class RoomRecentDbOrmaCacheStrategy extends OrmaCacheStrategy<RoomRecentDb> {

    private final IDbCacheStrategy<ChatDb> chatDbCacheStrategy;

    @Inject
    public RoomRecentDbOrmaCacheStrategy(OrmaDatabase db,
                                         IDbCacheStrategy<ChatDb> chatDbCacheStrategy) {
        super(db);
        this.chatDbCacheStrategy = chatDbCacheStrategy;
    }

    @Override
    public Inserter<RoomRecentDb> getInserter() {
        // With CONFLICT_REPLACE, an insert that hits an existing key replaces that row instead of
        // failing.
        return getDatabase().prepareInsertIntoRoomRecentDb(SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public OrmaUpdater getUpdater() {
        if (updater != null) {
            return updater;
        }
        updater = new RoomRecentUpdater();
        updater.setUpdater(new RoomRecentDbUpdaterHive(getDatabase().updateRoomRecentDb()));
        return updater;
    }

    @Override
    protected ContentValues beforeInsert(OrmaDatabase db, RoomRecentDb model) {
        if (model.chat != null) {
            // The chat has to be inserted before getValues serializes its id, and the stored
            // copy's localId is written back onto the model.
            model.chat.localId = chatDbCacheStrategy.insert(model.chat).localId;
        }
        return getValues(model);
    }

    private ContentValues getValues(RoomRecentDb model) {

        ContentValues values = new ContentValues();
        values.put("`chat`", model.chat == null ? null : UuidStaticTypeAdapter.serialize(model.chat.localId));
        values.put("`roomId`", model.roomId);
        values.put("`isPublic`", model.isPublic);
        values.put("`isTracking`", model.isTracking);
        values.put("`hash`", model.hash);

        //ids
        values.put("`id`", model.id);
        values.put("local_exists", false);
        return values;
    }

    static class RoomRecentUpdater extends OrmaUpdater<RoomRecentDbUpdaterHive> {

        @Override
        @SuppressLint("RestrictedApi")
        public int update(ContentValues values) {
            // The same updater object is reused across calls, so the previous where clause is
            // dropped here and idEq below becomes the only filter.
            updater.resetWhere();

            // The id is taken out of the values so that it serves only as the filter and is not
            // written as a column; if the id is missing, this yields null.
            Long id = values.getAsLong("`id`");
            values.remove("`id`");

            return updater.putAll(values)
                    .idEq(id)
                    .execute();
        }
    }

    static class RoomRecentDbUpdaterHive extends RoomRecentDb_Updater {
        RoomRecentDbUpdaterHive(RoomRecentDb_Updater updater) {
            super(updater);
        }

        void resetWhere() {
            this.whereClause = null;
            this.bindArgs = null;
        }
    }
}
