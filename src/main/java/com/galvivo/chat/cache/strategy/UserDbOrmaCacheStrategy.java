/*
 * Caches UserDb rows in the Orma database. Before each insert, the avatar image is stored through
 * the injected image strategy. The user's local id is then reused from an existing row with the
 * same userId, or freshly generated, and every column is serialized into ContentValues. Updates
 * use one updater kept in the inherited field; each update clears the old condition and matches
 * the row by its serialized localId.
 */
package com.galvivo.chat.cache.strategy;

import android.annotation.SuppressLint;
import android.content.ContentValues;

import com.github.gfx.android.orma.Inserter;
import com.galvivo.chat.cache.converter.DateTypeAdapters;
import com.galvivo.chat.cache.converter.GenderTypeAdapter;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.cache.model.ImageDb;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.model.UserDb;
import com.galvivo.chat.cache.model.UserDb_Updater;
import com.galvivo.chat.domain.core.UUIDJ8;

import javax.inject.Inject;

public class UserDbOrmaCacheStrategy extends OrmaCacheStrategy<UserDb> {

    private final IDbCacheStrategy<ImageDb> imageDbCacheStrategy;

    @Inject
    public UserDbOrmaCacheStrategy(OrmaDatabase db,
                                   IDbCacheStrategy<ImageDb> imageDbCacheStrategy) {
        super(db);
        this.imageDbCacheStrategy = imageDbCacheStrategy;
    }

    @Override
    public Inserter<UserDb> getInserter() {
        return getDatabase().prepareInsertIntoUserDb();
    }

    @Override
    public OrmaUpdater getUpdater() {
        // The updater is built once and reused on later calls.
        if (updater != null) {
            return updater;
        }
        updater = new UserUpdater();
        updater.setUpdater(new UserDbUpdaterHive(getDatabase().updateUserDb()));
        return updater;
    }

    @Override
    protected ContentValues beforeInsert(OrmaDatabase db, UserDb model) {
        // The base-class result is discarded; the values returned come only from getValues below.
        super.beforeInsert(db, model);
        if (model.avatar != null) {
            // The avatar is stored first so that its localId exists when getValues serializes the
            // avatar column.
            model.avatar.localId = imageDbCacheStrategy.insert(model.avatar).localId;
        }
        // Reusing the local id of an already cached row with the same userId keeps that user's
        // identity stable across inserts; if no row is found, it stays null and getValues creates
        // one.
        if (model.localId == null) {
            model.localId = getCachedLocalId(db, model.userId);
        }
        return getValues(model);
    }

    /**
     * Returns null when userId is null or no row matches; if several rows match, the first one the
     * query returns is used.
     */
    private UUIDJ8 getCachedLocalId(OrmaDatabase db, Long userId) {
        UUIDJ8 uuid = null;
        if (userId != null) {
            UserDb cachedUserDb = db.selectFromUserDb()
                    .userIdEq(userId).getOrNull(0);

            if (cachedUserDb != null) {
                uuid = cachedUserDb.localId;
            }
        }
        return uuid;
    }

    private ContentValues getValues(UserDb model) {

        ContentValues values = new ContentValues();
        values.put("`profileId`", model.profileId);
        values.put("`isMe`", model.isMe);
        values.put("`isActive`", model.isActive);
        values.put("`isAdmin`", model.isAdmin);

        values.put("`isMe`", model.isMe);
        values.put("`surname`", model.surname);
        values.put("`visibleName`", model.visibleName);
        values.put("`userId`", model.userId);
        values.put("`avatar`", model.avatar == null ? null : UuidStaticTypeAdapter.serialize(model.avatar.localId));
        values.put("`gender`", model.gender == null ? null : GenderTypeAdapter.serialize(model.gender));

        values.put("`city`", model.city);
        values.put("`country`", model.country);
        values.put("`company`", model.company);
        values.put("`phone`", model.phone);
        values.put("`mention`", model.mention);

        // Mute is stored as its label string and dates go through the long serializers; each
        // column is null when its field is null.
        values.put("`mute`", model.mute == null ? null : model.mute.label());
        values.put("`mutedTill`", model.mutedTill == null ? null :
                DateTypeAdapters.serializeLocalDateTimeLong(model.mutedTill));
        values.put("`birthday`", model.birthday == null ? null :
                DateTypeAdapters.serializeLocalDateLong(model.birthday));

        // Example: a new user with userId 42 and no cached row arrives with a null localId, gets a
        // random UUID written back onto the model, and is flagged local_exists false; a known id
        // is flagged true.
        if (model.localId == null) {
            values.put("local_exists", false);
            model.localId = UUIDJ8.randomUUID();
        } else {
            values.put("local_exists", true);
        }

        values.put("`localId`", UuidStaticTypeAdapter.serialize(model.localId));
        return values;
    }

    static class UserUpdater extends OrmaUpdater<UserDbUpdaterHive> {

        @Override
        @SuppressLint("RestrictedApi")
        public int update(ContentValues values) {
            updater.resetWhere();
            // The localId is pulled out of the values so that it is used only as the filter and is
            // not rewritten as a column.
            String uuidString = values.getAsString("`localId`");
            values.remove("`localId`");
            return updater.putAll(values)
                    .localIdEq(UUIDJ8.fromString(uuidString))
                    .execute();
        }
    }

    static class UserDbUpdaterHive extends UserDb_Updater {
        UserDbUpdaterHive(UserDb_Updater updater) {
            super(updater);
        }

        void resetWhere() {
            this.whereClause = null;
            this.bindArgs = null;
        }
    }
}
