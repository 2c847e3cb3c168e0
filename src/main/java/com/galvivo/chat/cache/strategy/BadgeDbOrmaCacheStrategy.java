/*
 * Caches badge rows through the Orma database and adds two rules on top of the base strategy.
 * First, an incoming badge replaces a stored one only if its modifiedAt is strictly later. Second,
 * badges can be locked by id with a nesting count. beforeInsert builds the column values with a
 * flag saying whether the row already exists, and getUpdater supplies one reusable updater that
 * writes a ContentValues map to the row matching its `id` entry. Lock counts live in one map
 * guarded by synchronized(this), which lock, unlock, their list forms and isLocked all take.
 */
package com.galvivo.chat.cache.strategy;

import android.annotation.SuppressLint;
import android.content.ContentValues;

import com.github.gfx.android.orma.Inserter;
import com.galvivo.chat.cache.converter.DateTypeAdapters;
import com.galvivo.chat.cache.model.BadgeDb;
import com.galvivo.chat.cache.model.BadgeDb_Updater;
import com.galvivo.chat.cache.model.OrmaDatabase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class BadgeDbOrmaCacheStrategy extends OrmaCacheStrategy<BadgeDb> {
    /**
     * Holds the lock depth per badge id. An id is present only while its count is at least 1,
     * because unlock removes the entry instead of storing 0.
     */
    @SuppressLint("UseSparseArrays") private final Map<Long, Integer> lockedItems = new HashMap<>();

    @Inject
    public BadgeDbOrmaCacheStrategy(OrmaDatabase database) {
        super(database);
    }

    @Override
    public Inserter<BadgeDb> getInserter() {
        return getDatabase().prepareInsertIntoBadgeDb(5);
    }

    /**
     * Builds the updater once and keeps it in the inherited updater field, so every later call
     * returns the same instance; its where clause must therefore be reset before each use.
     */
    @Override
    public OrmaUpdater getUpdater() {
        if (updater != null)
            return updater;

        updater = new BadgeUpdater();
        updater.setUpdater(new BadgeDbUpdaterHive(getDatabase().updateBadgeDb()));

        return updater;
    }

    @Override
    protected ContentValues beforeInsert(OrmaDatabase database, BadgeDb model) {
        BadgeDb existing = database.selectFromBadgeDb()
                .idEq(model.id).getOrNull(0);

        boolean update = true;

        if (existing != null) {
            // The comparison is strict, so an incoming badge with the same modifiedAt as the
            // stored one is skipped. A stored 10:00 with an incoming 10:05 gives true, while both
            // at 10:00 gives false and the method returns null.
            update = existing.modifiedAt.isBefore(model.modifiedAt);
        }

        return update ? getValues(model, existing != null) : null;
    }

    /**
     * modifiedAt is stored as a long through DateTypeAdapters. The unquoted local_exists key
     * carries whether a row with this id was found, and `id` is included so BadgeUpdater can pick
     * the target row.
     */
    private ContentValues getValues(BadgeDb model, boolean localExists) {
        ContentValues values = new ContentValues();
        values.put("`entityType`", model.entityType);
        values.put("`entityId`", model.entityId);
        values.put("`roomId`", model.roomId);
        values.put("`readUiElements`", Integer.valueOf(model.readUiElements));
        values.put("`read`", Boolean.valueOf(model.read));
        values.put("`uploaded`", Boolean.valueOf(model.uploaded));
        values.put("`modifiedAt`", Long.valueOf(DateTypeAdapters.serializeLocalDateTimeLong(model.modifiedAt)));
        values.put("`unreadChatMessageCount`", model.unreadChatMessageCount);
        values.put("`firstUnreadChatMessageId`", model.firstUnreadChatMessageId);
        values.put("`hash`", model.hash);

        values.put("`id`", model.id);
        if (localExists) {
            values.put("local_exists", true);
        } else {
            values.put("local_exists", false);
        }

        return values;
    }

    @Override
    public void lock(long id) {
        synchronized (this) {
            int count = 0;
            if (lockedItems.containsKey(id)) {
                count = lockedItems.get(id);
            }
            Timber.i("Lock %d = %d + 1", id, count);

            lockedItems.put(id, ++count);
        }
    }

    @Override
    public void unlock(long id) {
        synchronized (this) {
            int count = 0;
            if (lockedItems.containsKey(id)) {
                count = lockedItems.get(id);
            }

            Timber.i("Unlock %d = %d - 1", id, count);

            // A count of 2 or more drops by one, a count of 1 removes the entry, and an id that
            // was never locked only logs a warning. Locking twice and then unlocking three times
            // leaves no entry and warns once.
            if (count > 1) {
                lockedItems.put(id, --count);
            } else if (count == 1) {
                lockedItems.remove(id);
            } else {
                Timber.w("Try to unlock not locked entity with id " + id);
            }
        }
    }

    @Override
    public void lockList(List<Long> entityIds) {
        // The whole list is applied under one lock hold, so other lock calls never see it half
        // done; an id listed twice is counted twice.
        synchronized (this) {
            for (Long id : entityIds) {
                int count = 0;
                if (lockedItems.containsKey(id)) {
                    count = lockedItems.get(id);
                }

                Timber.i("Lock %d = %d + 1", id, count);

                lockedItems.put(id, ++count);
            }
        }
    }

    @Override
    public void unlockList(List<Long> entityIds) {
        synchronized (this) {
            for (Long id : entityIds) {
                int count = 0;
                if (lockedItems.containsKey(id)) {
                    count = lockedItems.get(id);
                }

                Timber.i("Unlock %d = %d - 1", id, count);

                if (count > 1) {
                    lockedItems.put(id, --count);
                } else if (count == 1) {
                    lockedItems.remove(id);
                } else {
                    Timber.w("Try to unlock not locked entity with id " + id);
                }
            }
        }
    }

    @Override
    protected boolean isLocked(BadgeDb entity) {
        synchronized (this) {
            // The isEmpty test is only a shortcut: an id is locked exactly when it has an entry
            // with a positive count.
            return !lockedItems.isEmpty() && lockedItems.containsKey(entity.id)
                    && lockedItems.get(entity.id) > 0;
        }
    }


    static class BadgeUpdater extends OrmaUpdater<BadgeDbUpdaterHive> {
        @Override
        @SuppressLint("RestrictedApi")
        public int update(ContentValues values) {
            // Clears the previous call's condition and arguments so repeated updates on the shared
            // updater do not stack id filters.
            updater.resetWhere();
            Long id = values.getAsLong("`id`");
            // The id is removed so it serves only as the filter and is not written as a column
            // value.
            values.remove("`id`");
            return updater.idEq(id).putAll(values).execute();
        }
    }

    static class BadgeDbUpdaterHive extends BadgeDb_Updater {

        public BadgeDbUpdaterHive(BadgeDb_Updater that) {
            super(that);
        }

        /**
         * Nulls the inherited whereClause and bindArgs fields, which this subclass exists to
         * reach, so one updater instance can be reused.
         */
        void resetWhere() {
            this.whereClause = null;
            this.bindArgs = null;
        }
    }
}
