/*
 * Adapts PushDeliveredInfoDb models to Orma inserts and updates. On insert, beforeInsert looks for
 * a row with the same uniqueId and builds column values only when no such row exists. Updates go
 * through one lazily created PushDeliveredInfoUpdater that wraps a PushDeliveredInfoUpdaterHive.
 * Because that builder is reused, its where clause is cleared before each call.
 */
package com.galvivo.chat.cache.strategy;

import android.annotation.SuppressLint;
import android.content.ContentValues;

import com.github.gfx.android.orma.Inserter;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.model.PushDeliveredInfoDb;
import com.galvivo.chat.cache.model.PushDeliveredInfoDb_Updater;

import javax.inject.Inject;

public class PushDeliveredInfoDbOrmaCacheStrategy extends OrmaCacheStrategy<PushDeliveredInfoDb> {

    @Inject
    public PushDeliveredInfoDbOrmaCacheStrategy(OrmaDatabase database) {
        super(database);
    }

    @Override
    public Inserter<PushDeliveredInfoDb> getInserter() {
        return getDatabase().prepareInsertIntoPushDeliveredInfoDb(5);
    }

    @Override
    public OrmaUpdater getUpdater() {
        // The updater field is inherited and built on first use. Later calls return the same
        // instance, so its where state persists between updates.
        if (updater != null) {
            return updater;
        } else {
            updater = new PushDeliveredInfoUpdater();
            updater.setUpdater(new PushDeliveredInfoUpdaterHive(getDatabase().updatePushDeliveredInfoDb()));
            return updater;
        }
    }

    @Override
    protected ContentValues beforeInsert(OrmaDatabase database, PushDeliveredInfoDb model) {
        // getOrNull(0L) reads the first row matching uniqueId. Any match makes this return null
        // instead of column values.
        PushDeliveredInfoDb cached = database.selectFromPushDeliveredInfoDb().uniqueIdEq(model.uniqueId).getOrNull(0L);
        return cached != null ? null : getValues(model);
    }

    private ContentValues getValues(PushDeliveredInfoDb model) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("`uniqueId`", model.uniqueId);
        contentValues.put("`timestamp`", model.timestamp);
        contentValues.put("`source`", model.source);
        return contentValues;
    }

    static class PushDeliveredInfoUpdater extends OrmaUpdater<PushDeliveredInfoUpdaterHive> {
        @Override
        @SuppressLint("RestrictedApi")
        public int update(ContentValues values) {
            // The cached builder is reused, so clearing the old condition and bind arguments keeps
            // an earlier call's filter out of this one.
            updater.resetWhere();
            // The value under the "`id`" key is the key matched against uniqueId. It is removed
            // before putAll so it is not also written as a column.
            String uid = values.getAsString("`id`");
            values.remove("`id`");
            return updater.uniqueIdEq(uid).putAll(values).execute();
        }
    }

    static class PushDeliveredInfoUpdaterHive extends PushDeliveredInfoDb_Updater {

        public PushDeliveredInfoUpdaterHive(PushDeliveredInfoDb_Updater that) {
            super(that);
        }

        void resetWhere() {
            this.whereClause = null;
            this.bindArgs = null;
        }
    }
}
