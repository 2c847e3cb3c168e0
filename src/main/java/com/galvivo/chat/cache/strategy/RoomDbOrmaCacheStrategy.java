/*
 * Adapts RoomDb models to Orma inserts and updates, identified by a local UUID. Before a room is
 * written, its image is inserted through the image strategy so the room can store the image's
 * localId. A missing room localId is then taken from a stored row with the same id. If none is
 * found, a random localId is generated and local_exists is set to false. Updates use a lazily
 * created RoomUpdater whose reusable builder is matched on localId.
 */
package com.galvivo.chat.cache.strategy;

import android.annotation.SuppressLint;
import android.content.ContentValues;

import com.github.gfx.android.orma.Inserter;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.cache.model.ImageDb;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.model.RoomDb;
import com.galvivo.chat.cache.model.RoomDb_Updater;
import com.galvivo.chat.domain.core.UUIDJ8;

import javax.inject.Inject;

public class RoomDbOrmaCacheStrategy extends OrmaCacheStrategy<RoomDb> {

    /**
     * Used in beforeInsert to store the room's image first and obtain that image's localId.
     */
    private final IDbCacheStrategy<ImageDb> imageDbCacheStrategy;

    @Inject
    public RoomDbOrmaCacheStrategy(OrmaDatabase database, IDbCacheStrategy<ImageDb> imageDbCacheStrategy) {
        super(database);
        this.imageDbCacheStrategy = imageDbCacheStrategy;
    }

    @Override
    public OrmaUpdater getUpdater() {
        // Built once and cached in the inherited updater field. All later updates reuse this
        // builder.
        if (updater != null) {
            return updater;
        } else {
            updater = new RoomUpdater();
            updater.setUpdater(new RoomDbUpdaterHive(getDatabase().updateRoomDb()));
            return updater;
        }
    }

    @Override
    protected ContentValues beforeInsert(OrmaDatabase database, RoomDb model) {
        if (model.image != null) {
            // This must come before getValues, because the image column stores the serialized
            // localId returned here. The model's image object is updated in place.
            model.image.localId = imageDbCacheStrategy.insert(model.image).localId;
        }
        if (model.localId == null) {
            // Keeps an already cached room's localId when the incoming model has only the server
            // id. This means a known room does not get a new random UUID.
            model.localId = getCachedLocalId(database, model.id);
        }
        return getValues(model);
    }

    private UUIDJ8 getCachedLocalId(OrmaDatabase database, Long id) {
        // A null id cannot match a stored room, so no query is made and null is returned.
        if (id == null) {
            return null;
        }
        RoomDb cachedRoom = database
                .selectFromRoomDb()
                .idEq(id)
                .getOrNull(0L);
        return cachedRoom == null ? null : cachedRoom.localId;
    }

    private ContentValues getValues(RoomDb model) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("`id`", model.id);
        contentValues.put("`name`", model.name);
        contentValues.put("`lon`", model.lon);
        contentValues.put("`lat`", model.lat);
        contentValues.put("`address`", model.address);
        contentValues.put("`image`", model.image == null ? null : UuidStaticTypeAdapter.serialize(model.image.localId));
        contentValues.put("`activeProfilesCount`", model.activeProfilesCount);
        contentValues.put("`hidden`", model.hidden);
        contentValues.put("`outcastCount`", model.outcastCount);
        contentValues.put("`adminProfileId`", model.adminProfileId);
        contentValues.put("`baseColor`", model.baseColor);
        contentValues.put("`publicLink`", model.publicLink);
        contentValues.put("`searchable`", model.searchable);
        contentValues.put("`myProfileId`", model.myProfileId);
        contentValues.put("`hash`", model.hash);
        // The model itself is mutated: a room with no localId here gets a random one. local_exists
        // records whether a localId was already known before this call.
        if (model.localId == null) {
            contentValues.put("local_exists", false);
            model.localId = UUIDJ8.randomUUID();
        } else {
            contentValues.put("local_exists", true);
        }
        // Serialized after the branch above, so this column is always filled.
        contentValues.put("`localId`", UuidStaticTypeAdapter.serialize(model.localId));
        return contentValues;
    }

    @Override
    public Inserter<RoomDb> getInserter() {
        return getDatabase().prepareInsertIntoRoomDb(5);
    }

    static class RoomUpdater extends OrmaUpdater<RoomDbUpdaterHive> {
        @Override
        @SuppressLint("RestrictedApi")
        public int update(ContentValues values) {
            // Clears the previous call's localId condition and bind arguments from the reused
            // builder.
            updater.resetWhere();
            // The row is chosen by the "`localId`" value, parsed back into a UUIDJ8. It is removed
            // from the values so it is not rewritten.
            String localId = values.getAsString("`localId`");
            values.remove("`localId`");
            return updater.localIdEq(UUIDJ8.fromString(localId))
                    .putAll(values)
                    .execute();
        }
    }

    static class RoomDbUpdaterHive extends RoomDb_Updater {

        public RoomDbUpdaterHive(RoomDb_Updater that) {
            super(that);
        }

        void resetWhere() {
            this.whereClause = null;
            this.bindArgs = null;
        }
    }
}
