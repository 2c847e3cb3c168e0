/*
 * Maps one cached user to a row of an Orma table, so Orma can store it and build it back from a
 * query. Every column is filled through the single constructor, and all fields except localId and
 * avatar are final. The profileId, isMe and userId columns are indexed for lookups, and avatar
 * refers to a row of the ImageDb table.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.galvivo.chat.domain.core.UUIDJ8;
import com.galvivo.chat.domain.model.internal.Gender;
import com.galvivo.chat.domain.model.internal.NotificationMute;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

/**
 * Database mapping of a user.
 */
@Table
public class UserDb {

    /**
     * With auto = false the database does not generate this key, so the caller must set a UUIDJ8
     * before insert.
     */
    @PrimaryKey(auto = false)
    public UUIDJ8 localId;

    @Nullable
    @Column(indexed = true)
    public final Long profileId;

    /**
     * This is a primitive boolean, so unlike the other flags it is never null.
     */
    @Column(indexed = true)
    public final boolean isMe; // auth user

    @Nullable
    @Column
    public final Boolean isActive;

    @Nullable
    @Column
    public final Boolean isAdmin;

    @Nullable
    @Column
    public final String surname;

    @Nullable
    @Column
    public final String visibleName;

    @Nullable
    @Column(indexed = true)
    public final Long userId;

    /**
     * NO_ACTION means the database leaves this reference as it is when the image row is updated or
     * deleted.
     */
    @Nullable
    @Column(onDelete = Column.ForeignKeyAction.NO_ACTION, onUpdate = Column.ForeignKeyAction.NO_ACTION)
    public ImageDb avatar;

    @Nullable
    @Column
    public final Gender gender;

    @Nullable
    @Column
    public final String city;

    @Nullable
    @Column
    public final String country;

    @Nullable
    @Column
    public final String company;

    @Nullable
    @Column
    public final String phone;

    @Nullable
    @Column
    public final LocalDate birthday;

    @Nullable
    @Column
    public final String mention;

    @Nullable
    @Column
    public final NotificationMute mute;

    @Nullable
    @Column
    public final LocalDateTime mutedTill;


    /**
     * Orma calls this constructor with positional arguments, and birthday comes right after avatar
     * and before gender, unlike the field order.
     */
    @Setter
    public UserDb(UUIDJ8 localId, @Nullable Long profileId, boolean isMe, @Nullable Boolean isActive, @Nullable Boolean isAdmin, @Nullable String surname, @Nullable String visibleName, @Nullable Long userId, @Nullable ImageDb avatar, @Nullable LocalDate birthday, @Nullable Gender gender, @Nullable String city, @Nullable String country, @Nullable String company, @Nullable String phone, @Nullable String mention, @Nullable NotificationMute mute, @Nullable LocalDateTime mutedTill) {
        this.localId = localId;
        this.profileId = profileId;
        this.isMe = isMe;
        this.isActive = isActive;
        this.isAdmin = isAdmin;
        this.surname = surname;
        this.visibleName = visibleName;
        this.userId = userId;
        this.avatar = avatar;
        this.gender = gender;
        this.city = city;
        this.country = country;
        this.company = company;
        this.phone = phone;
        // A null birthday stays null here instead of being passed to LocalDate.from.
        this.birthday = birthday == null ? null : LocalDate.from(birthday);
        this.mention = mention;
        this.mute = mute;
        this.mutedTill = mutedTill;
    }

}
