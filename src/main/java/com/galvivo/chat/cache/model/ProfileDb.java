/*
 * Defines the cached profile row that Orma maps to its own table, read and written through public
 * fields that mostly cannot change after construction. Links to an ImageDb and a RoomDb are stored
 * as foreign-key columns, while circleId and userId sit alongside them as plain numbers. Only
 * circleId, userId and isActive are indexed, and the id is supplied by the caller; these are the
 * four columns the profile deleter can filter on.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.galvivo.chat.domain.model.internal.Gender;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

@Table
public class ProfileDb {
    @Setter
    public ProfileDb(Long id
            , @Nullable Long circleId
            , Long userId
            , @Nullable ImageDb avatarImage
            , String visibleName
            , boolean isActive
            , @Nullable String role
            , @Nullable Boolean roleShowInChat
            , String hash
            , @Nullable String phone
            , @Nullable Boolean isGlobalProfile
            , @Nullable Boolean isAdmin
            , @Nullable Boolean outcast
            , @Nullable LocalDateTime createdAt
            , @Nullable String description
            , @Nullable Long globalProfileId
            , @Nullable LocalDate birthday
            , @Nullable Gender gender
            , @Nullable String city
            , @Nullable String country
            , @Nullable RoomDb circle
            , @Nullable String mention
            , @Nullable String mute
            , @Nullable LocalDateTime mutedTill
            , @Nullable String dialogPrivacy
            , @Nullable LocalDateTime modifiedAt
            , @Nullable LocalDateTime groupNotificationsMutedTill
            , @Nullable Boolean groupNotificationsMutedForever
            , boolean fullEntity) {
        this.id = id;
        this.circleId = circleId;
        this.userId = userId;
        this.avatarImage = avatarImage;
        this.visibleName = visibleName;
        this.isActive = isActive;
        this.role = role;
        this.roleShowInChat = roleShowInChat;
        this.hash = hash;
        this.phone = phone;
        this.isGlobalProfile = isGlobalProfile;
        this.isAdmin = isAdmin;
        this.outcast = outcast;
        this.createdAt = createdAt;
        this.description = description;
        this.globalProfileId = globalProfileId;
        this.birthday = birthday;
        this.gender = gender;
        this.city = city;
        this.country = country;
        this.circle = circle;
        this.mention = mention;
        this.mute = mute;
        this.mutedTill = mutedTill;
        this.dialogPrivacy = dialogPrivacy;
        this.modifiedAt = modifiedAt;
        this.groupNotificationsMutedTill = groupNotificationsMutedTill;
        this.groupNotificationsMutedForever = groupNotificationsMutedForever;
        this.fullEntity = fullEntity;
    }

    /**
     * With auto set to false, no id is generated on insert: the caller must supply one, and it has
     * to be unique among profile rows.
     */
    @PrimaryKey(auto = false)
    public final Long id;

    @Nullable
    @Column(indexed = true)
    public final Long circleId;

    @Column(indexed = true)
    public final Long userId;

    /**
     * Stored as a reference to an ImageDb row. NO_ACTION means that updating or deleting that
     * image neither cascades to this profile nor clears the reference.
     */
    @Nullable
    @Column(onUpdate = Column.ForeignKeyAction.NO_ACTION, onDelete = Column.ForeignKeyAction.NO_ACTION)
    public final ImageDb avatarImage;

    @Column
    public final String visibleName;

    /**
     * A primitive flag that is indexed, so it always holds true or false and can never be stored
     * as null, unlike the nullable Boolean columns.
     */
    @Column(indexed = true)
    public final boolean isActive;

    @Nullable
    @Column
    public final String role;

    @Nullable
    @Column
    public final Boolean roleShowInChat;

    @Column
    public final String hash;

    @Nullable
    @Column
    public final String phone;

    @Nullable
    @Column
    public final Boolean isGlobalProfile;

    @Nullable
    @Column
    public final Boolean isAdmin;

    @Nullable
    @Column
    public final Boolean outcast;

    @Nullable
    @Column
    public final LocalDateTime createdAt;

    @Nullable
    @Column
    public final String description;

    @Nullable
    @Column
    public final Long globalProfileId;

    @Nullable
    @Column
    public final LocalDate birthday;

    @Nullable
    @Column
    public final Gender gender;

    @Nullable
    @Column
    public final String city;

    @Nullable
    @Column
    public final String country;

    /**
     * The room is linked the same way as the avatar image, with no cascading update or delete.
     */
    @Nullable
    @Column(onUpdate = Column.ForeignKeyAction.NO_ACTION, onDelete = Column.ForeignKeyAction.NO_ACTION)
    public final RoomDb circle;

    @Nullable
    @Column
    public final String mention;

    @Nullable
    @Column
    public final String mute;

    @Nullable
    @Column
    public final LocalDateTime mutedTill;

    @Nullable
    @Column
    public final String dialogPrivacy;

    @Nullable
    @Column
    public final LocalDateTime modifiedAt;

    /**
     * Unlike the other fields, this one and the next are not final, so code holding a ProfileDb
     * can change the group mute settings after it is built. The change reaches the table only when
     * the object is written again.
     */
    @Nullable
    @Column
    public LocalDateTime groupNotificationsMutedTill;

    @Nullable
    @Column
    public Boolean groupNotificationsMutedForever;

    /**
     * A primitive boolean, so it must be given explicitly and never maps to a null column value.
     */
    @Column
    public final boolean fullEntity;
}
