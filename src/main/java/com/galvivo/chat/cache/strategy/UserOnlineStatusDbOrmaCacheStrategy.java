/*
 * Caches UserOnlineStatusDb rows in the Orma database; an insert that conflicts with an existing
 * row replaces it.
 */
package com.galvivo.chat.cache.strategy;

import android.database.sqlite.SQLiteDatabase;

import com.github.gfx.android.orma.Inserter;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.model.UserOnlineStatusDb;

import javax.inject.Inject;

public class UserOnlineStatusDbOrmaCacheStrategy extends OrmaCacheStrategy<UserOnlineStatusDb> {

    @Inject
    public UserOnlineStatusDbOrmaCacheStrategy(OrmaDatabase db) {
        super(db);
    }

    @Override
    public Inserter<UserOnlineStatusDb> getInserter() {
        return getDatabase().prepareInsertIntoUserOnlineStatusDb(SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public OrmaUpdater getUpdater() {
        // No updater is provided for this model, so callers receive null.
        return null;
    }
}
