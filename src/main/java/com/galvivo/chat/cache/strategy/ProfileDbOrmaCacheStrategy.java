/*
 * Caches ProfileDb rows with Orma, first writing nested circle rooms and avatar images through
 * their own strategies so the profile row can reference the circle's localId. beforeInsert merges
 * the ProfileMinConverter output with extra columns, written only for full entities, and a
 * local_exists flag found by a lookup on id. Updates run through a lazily built ProfileUpdater
 * that matches rows on id. A per-id lock count, guarded by this object's monitor, makes insert and
 * the non-forced list insert skip locked profiles, while insertForced writes them anyway.
 */
package com.galvivo.chat.cache.strategy;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.util.LongSparseArray;

import com.github.gfx.android.orma.Inserter;
import com.galvivo.chat.cache.converter.DateTypeAdapters;
import com.galvivo.chat.cache.converter.GenderTypeAdapter;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.cache.model.ImageDb;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.model.ProfileDb;
import com.galvivo.chat.cache.model.ProfileDb_Updater;
import com.galvivo.chat.cache.model.RoomDb;
import com.galvivo.chat.cache.strategy.converter.ProfileMinConverter;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ProfileDbOrmaCacheStrategy extends OrmaCacheStrategy<ProfileDb> {

    /**
     * Maps each profile id to its number of outstanding lock calls. An id with no locks is absent
     * from the map rather than stored as zero.
     */
    private final LongSparseArray<Integer> lockedItems = new LongSparseArray<>();

    private final IDbCacheStrategy<RoomDb> roomDbCacheStrategy;
    private final IDbCacheStrategy<ImageDb> imageDbCacheStrategy;

    @Inject
    public ProfileDbOrmaCacheStrategy(
            OrmaDatabase database,
            IDbCacheStrategy<RoomDb> roomDbCacheStrategy,
            IDbCacheStrategy<ImageDb> imageDbCacheStrategy) {
        super(database);
        this.roomDbCacheStrategy = roomDbCacheStrategy;
        this.imageDbCacheStrategy = imageDbCacheStrategy;
        addModelConverter(new ProfileMinConverter());
    }

    @Override
    public OrmaUpdater getUpdater() {
        if (updater != null) return updater;
        updater = new ProfileUpdater();
        updater.setUpdater(new ProfileDbUpdaterHive(getDatabase().updateProfileDb()));
        return updater;
    }

    @Override
    protected ContentValues beforeInsert(OrmaDatabase db, ProfileDb profile) {
        // Nested entities are written before the profile values are built, because getValues reads
        // the circle's localId for the circle column.
        if (profile.circle != null)
            profile.circle.localId = roomDbCacheStrategy.insert(profile.circle).localId;
        if (profile.avatarImage != null)
            profile.avatarImage.localId = imageDbCacheStrategy.insert(profile.avatarImage).localId;
        ContentValues cv = convertModel(profile);
        // A stored row with the same id sets local_exists to true; otherwise it is false.
        ProfileDb oldProfile = db.selectFromProfileDb().idEq(profile.id).getOrNull(0);
        return getValues(cv, profile, oldProfile != null);
    }

    @Override
    public Inserter<ProfileDb> getInserter() {
        return getDatabase().prepareInsertIntoProfileDb(5);
    }

    private ContentValues getValues(ContentValues cv, ProfileDb profile, boolean oldExists) {
        // Partial profiles contribute only the converter's columns plus local_exists, and the
        // columns below are left out of the values entirely.
        if (profile.fullEntity) {
            cv.put("`phone`", profile.phone);
            cv.put("`isGlobalProfile`", profile.isGlobalProfile);
            cv.put("`isAdmin`", profile.isAdmin);
            cv.put("`outcast`", profile.outcast);
            // Dates are serialized to longs, and a null date stays null in the column.
            cv.put("`createdAt`", profile.createdAt == null ? null : DateTypeAdapters.serializeLocalDateTimeLong(profile.createdAt));
            cv.put("`description`", profile.description);
            cv.put("`globalProfileId`", profile.globalProfileId);
            cv.put("`birthday`", profile.birthday == null ? null : DateTypeAdapters.serializeLocalDateLong(profile.birthday));
            cv.put("`gender`", profile.gender == null ? null : GenderTypeAdapter.serialize(profile.gender));

            cv.put("`city`", profile.city);
            cv.put("`country`", profile.country);

            cv.put("`circle`", profile.circle == null ? null : UuidStaticTypeAdapter.serialize(profile.circle.localId));
            cv.put("`mention`", profile.mention);

            cv.put("`mute`", profile.mute);
            cv.put("`mutedTill`", profile.mutedTill == null ? null : DateTypeAdapters.serializeLocalDateTimeLong(profile.mutedTill));
            cv.put("`dialogPrivacy`", profile.dialogPrivacy);
            cv.put("`modifiedAt`", profile.modifiedAt == null ? null : DateTypeAdapters.serializeLocalDateTimeLong(profile.modifiedAt));

            cv.put("`groupNotificationsMutedForever`", profile.groupNotificationsMutedForever);
            cv.put("`groupNotificationsMutedTill`", profile.groupNotificationsMutedTill == null
                    ? null : DateTypeAdapters.serializeLocalDateTimeLong(profile.groupNotificationsMutedTill));
        }
        if (oldExists) {
            cv.put("local_exists", true);
        } else {
            cv.put("local_exists", false);
        }
        return cv;
    }

    @Override
    public void lock(long id) {
        synchronized (this) {
            int count = lockedItems.get(id, 0);
            Timber.i("Lock %d = %d + 1", id, count);
            lockedItems.put(id, count + 1);
        }
    }

    @Override
    public void unlock(long id) {
        synchronized (this) {
            int count = lockedItems.get(id, 0);
            Timber.i("Unlock %d = %d - 1", id, count);
            // Example: calling lock(7) twice leaves a count of 2. The first unlock lowers it to 1,
            // the second removes id 7, and a third only logs a warning.
            if (count > 1) {
                lockedItems.put(id, count - 1);
            } else if (count == 1) {
                lockedItems.remove(id);
            } else {
                Timber.w("Try to unlock not locked entity with id " + id);
            }
        }
    }

    @Override
    public void lockList(List<Long> ids) {
        synchronized (this) {
            // A duplicate id in the list adds one lock per occurrence. A null element fails when
            // it is unboxed for the lookup.
            for (Long id : ids) {
                int count = lockedItems.get(id, 0);
                Timber.i("Lock %d = %d + 1", id, count);
                lockedItems.put(id, count + 1);
            }
        }
    }

    @Override
    public void unlockList(List<Long> ids) {
        synchronized (this) {
            for (Long id : ids) {
                int count = lockedItems.get(id, 0);
                Timber.i("Unlock %d = %d - 1", id, count);
                if (count > 1) {
                    lockedItems.put(id, count - 1);
                } else if (count == 1) {
                    lockedItems.remove(id);
                } else {
                    Timber.w("Try to unlock not locked entity with id " + id);
                }
            }
        }
    }

    @Override
    protected boolean isLocked(ProfileDb item) {
        synchronized (this) {
            // The empty check skips the lookup when nothing is locked. The monitor is shared with
            // the lock methods because LongSparseArray is not thread-safe.
            return lockedItems.size() > 0 && lockedItems.get(item.id, 0) > 0;
        }
    }

    static class ProfileUpdater extends OrmaUpdater<ProfileDbUpdaterHive> {
        @Override
        @SuppressLint("RestrictedApi")
        public int update(ContentValues cv) {
            // The wrapped updater is reused, so the previous id condition is cleared before idEq
            // adds the new one.
            updater.resetWhere();
            Long id = cv.getAsLong("`id`");
            // id is removed so that it is used only to match the row and is not written as a
            // value.
            cv.remove("`id`");
            return updater
                    .idEq(id)
                    .putAll(cv)
                    .execute();
        }
    }

    class ProfileDbUpdaterHive extends ProfileDb_Updater {

        ProfileDbUpdaterHive(ProfileDb_Updater that) {
            super(that);
        }

        /**
         * Clears the inherited where clause and its bind arguments so the same updater can target
         * a different row.
         */
        void resetWhere() {
            this.whereClause = null;
            this.bindArgs = null;
        }
    }
}
