/*
 * Adapts RoomMemberListItemDb rows to Orma inserts. Each row links a room and an index to a
 * profile. beforeInsert first inserts the member's profile through the ProfileDb strategy, then
 * stores only that profile's id in the row. getUpdater returns null, so rows are not updated in
 * place. remove deletes every member row of one room by roomId.
 */
package com.galvivo.chat.cache.strategy;

import android.content.ContentValues;

import com.github.gfx.android.orma.Inserter;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.model.ProfileDb;
import com.galvivo.chat.cache.model.RoomMemberListItemDb;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class RoomMemberListItemDbOrmaCacheStrategy extends OrmaCacheStrategy<RoomMemberListItemDb> {
    /**
     * Used in beforeInsert so each member's profile is written before the row that references it.
     */
    private final IDbCacheStrategy<ProfileDb> profileDbOrmaCacheStrategy;

    @Inject
    public RoomMemberListItemDbOrmaCacheStrategy(OrmaDatabase database, IDbCacheStrategy<ProfileDb> profileDbOrmaCacheStrategy) {
        super(database);
        this.profileDbOrmaCacheStrategy = profileDbOrmaCacheStrategy;
    }


    @Override
    public Inserter<RoomMemberListItemDb> getInserter() {
        // Unlike the other strategies, no argument is passed when preparing this inserter.
        return getDatabase().prepareInsertIntoRoomMemberListItemDb();
    }

    @Nullable
    @Override
    protected ContentValues beforeInsert(OrmaDatabase database, RoomMemberListItemDb model) {
        // Runs before getValues. model.profile must be non-null, because getValues reads
        // profile.id for the profile column.
        profileDbOrmaCacheStrategy.insert(model.profile);
        return getValues(model);
    }

    private ContentValues getValues(RoomMemberListItemDb model) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("`roomIndex`", model.roomIndex);
        contentValues.put("`roomId`", model.roomId);
        contentValues.put("`profile`", model.profile.id);
        return contentValues;
    }

    @Override
    public OrmaUpdater getUpdater() {
        return null;
    }

    /**
     * Deletes all member rows whose roomId matches, whatever their roomIndex. It does nothing if
     * the room has no rows.
     */
    public void remove(long roomId) {
        getDatabase().deleteFromRoomMemberListItemDb().roomIdEq(roomId).execute();
    }
}
