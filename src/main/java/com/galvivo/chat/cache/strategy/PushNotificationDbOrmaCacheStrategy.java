/*
 * Adapts PushNotificationDb models to Orma inserts and updates, keyed by uid. On insert,
 * beforeInsert skips value building when a row with the same uid is already stored. Otherwise it
 * copies nine model fields into ContentValues. Updates go through one lazily created
 * PushNotificationUpdater over a PushNotificationUpdaterHive. That builder's where clause is reset
 * on every call, so the instance can be reused.
 */
package com.galvivo.chat.cache.strategy;

import android.annotation.SuppressLint;
import android.content.ContentValues;

import com.github.gfx.android.orma.Inserter;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.model.PushNotificationDb;
import com.galvivo.chat.cache.model.PushNotificationDb_Updater;

import javax.inject.Inject;

public class PushNotificationDbOrmaCacheStrategy extends OrmaCacheStrategy<PushNotificationDb> {

    @Inject
    public PushNotificationDbOrmaCacheStrategy(OrmaDatabase database) {
        super(database);
    }

    @Override
    public Inserter<PushNotificationDb> getInserter() {
        return getDatabase().prepareInsertIntoPushNotificationDb(5);
    }

    @Override
    public OrmaUpdater getUpdater() {
        // Created once and cached in the inherited updater field. Every later update shares this
        // builder.
        if (updater != null) {
            return updater;
        } else {
            updater = new PushNotificationUpdater();
            updater.setUpdater(new PushNotificationUpdaterHive(getDatabase().updatePushNotificationDb()));
            return updater;
        }
    }

    @Override
    protected ContentValues beforeInsert(OrmaDatabase database, PushNotificationDb model) {
        // Only the first row matching uid is read. Any existing row makes the result null rather
        // than a set of values.
        PushNotificationDb cached = database.selectFromPushNotificationDb().uidEq(model.uid).getOrNull(0L);
        return cached != null ? null : getValues(model);
    }

    private ContentValues getValues(PushNotificationDb model) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("`eventType`", model.eventType);
        contentValues.put("`userName`", model.userName);
        contentValues.put("`message`", model.message);
        contentValues.put("`channelName`", model.channelName);
        contentValues.put("`messageType`", model.messageType);
        contentValues.put("`roomImage`", model.roomImage);
        contentValues.put("`userImage`", model.userImage);
        contentValues.put("`read`", model.read);
        // The uid column is the key that beforeInsert and PushNotificationUpdater both match on.
        contentValues.put("`uid`", model.uid);
        return contentValues;
    }

    static class PushNotificationUpdater extends OrmaUpdater<PushNotificationUpdaterHive> {
        @Override
        @SuppressLint("RestrictedApi")
        public int update(ContentValues values) {
            // Without this reset, the uid condition from a previous update would stay on the
            // reused builder along with the new one.
            updater.resetWhere();
            // The key arrives under "`id`" and is matched against uid. It is removed first so
            // putAll does not write it as a column.
            String uid = values.getAsString("`id`");
            values.remove("`id`");
            return updater.uidEq(uid).putAll(values).execute();
        }
    }

    static class PushNotificationUpdaterHive extends PushNotificationDb_Updater {

        public PushNotificationUpdaterHive(PushNotificationDb_Updater that) {
            super(that);
        }

        void resetWhere() {
            this.whereClause = null;
            this.bindArgs = null;
        }
    }
}
