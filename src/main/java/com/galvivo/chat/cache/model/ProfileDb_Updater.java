/*
 * Builds UPDATE statements for the profile table through chained calls. The column setters write
 * new values into the inherited contents map. The condition methods add WHERE filters on circleId,
 * userId, isActive and id through the base class's where, in and whereBetween helpers. Setters
 * return this and filters return the helpers' result, so setters and filters can be chained in any
 * order before execute() runs the statement. Nullable setters store SQL NULL for a null argument,
 * and dates, gender and linked records pass through the converter classes before they are stored.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;
import com.galvivo.chat.cache.converter.DateTypeAdapters;
import com.galvivo.chat.cache.converter.GenderTypeAdapter;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.domain.model.internal.Gender;

import java.util.Arrays;
import java.util.Collection;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public class ProfileDb_Updater extends Updater<ProfileDb, ProfileDb_Updater> {

    /**
     * Column definitions that every filter method reads. Each constructor sets it once, and
     * getSchema returns it.
     */
    final ProfileDb_Schema schema;

    /**
     * Starts an updater with no values set, bound to the given connection and table schema.
     */
    public ProfileDb_Updater(OrmaConnection conn, ProfileDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone. The schema comes from the source updater, and the base class
     * receives the source for the rest of its state.
     */
    public ProfileDb_Updater(ProfileDb_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Starts an updater from a profile relation and takes that relation's schema, so the filters
     * refer to the same columns.
     */
    public ProfileDb_Updater(ProfileDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Returns a separate updater made by the copy constructor, so further calls on the copy go to
     * a new object rather than this one.
     */
    @Override
    public ProfileDb_Updater clone() {
        return new ProfileDb_Updater(this);
    }

    @NonNull
    @Override
    public ProfileDb_Schema getSchema() {
        return schema;
    }

    /**
     * Nullable setter pattern used by most setters below: a null argument stores SQL NULL with
     * putNull instead of leaving the column out, so passing null clears the stored value. Calling
     * a setter twice for one column keeps only the last value, since ContentValues replaces an
     * existing key.
     */
    public ProfileDb_Updater circleId(@Nullable Long circleId) {
        if (circleId == null) {
            contents.putNull("`circleId`");
            return this;
        } else {
            contents.put("`circleId`", circleId);
        }
        return this;
    }

    /**
     * userId takes a non-null Long and has no null branch; the value goes into the contents as
     * given.
     */
    public ProfileDb_Updater userId(@NonNull Long userId) {
        contents.put("`userId`", userId);
        return this;
    }

    /**
     * Stores only the image's localId, turned into a storable value by UuidStaticTypeAdapter,
     * rather than the image record itself; a null image clears the column.
     */
    public ProfileDb_Updater avatarImage(@Nullable ImageDb avatarImage) {
        if (avatarImage == null) {
            contents.putNull("`avatarImage`");
        } else {
            contents.put("`avatarImage`", UuidStaticTypeAdapter.serialize(avatarImage.localId));
        }
        return this;
    }

    public ProfileDb_Updater visibleName(@NonNull String visibleName) {
        contents.put("`visibleName`", visibleName);
        return this;
    }

    /**
     * isActive takes a primitive boolean, so this updater can't set the column to NULL.
     */
    public ProfileDb_Updater isActive(boolean isActive) {
        contents.put("`isActive`", isActive);
        return this;
    }

    public ProfileDb_Updater role(@Nullable String role) {
        if (role == null) {
            contents.putNull("`role`");
            return this;
        } else {
            contents.put("`role`", role);
        }
        return this;
    }

    public ProfileDb_Updater roleShowInChat(@Nullable Boolean roleShowInChat) {
        if (roleShowInChat == null) {
            contents.putNull("`roleShowInChat`");
            return this;
        } else {
            contents.put("`roleShowInChat`", roleShowInChat);
        }
        return this;
    }

    /**
     * hash is written as given, with no null branch, unlike the optional text columns around it.
     */
    public ProfileDb_Updater hash(@NonNull String hash) {
        contents.put("`hash`", hash);
        return this;
    }

    public ProfileDb_Updater phone(@Nullable String phone) {
        if (phone == null) {
            contents.putNull("`phone`");
            return this;
        } else {
            contents.put("`phone`", phone);
        }
        return this;
    }

    public ProfileDb_Updater isGlobalProfile(@Nullable Boolean isGlobalProfile) {
        if (isGlobalProfile == null) {
            contents.putNull("`isGlobalProfile`");
            return this;
        } else {
            contents.put("`isGlobalProfile`", isGlobalProfile);
        }
        return this;
    }

    public ProfileDb_Updater isAdmin(@Nullable Boolean isAdmin) {
        if (isAdmin == null) {
            contents.putNull("`isAdmin`");
            return this;
        } else {
            contents.put("`isAdmin`", isAdmin);
        }
        return this;
    }

    public ProfileDb_Updater outcast(@Nullable Boolean outcast) {
        if (outcast == null) {
            contents.putNull("`outcast`");
            return this;
        } else {
            contents.put("`outcast`", outcast);
        }
        return this;
    }

    /**
     * Dates with time are stored as the long produced by
     * DateTypeAdapters.serializeLocalDateTimeLong. mutedTill, modifiedAt and
     * groupNotificationsMutedTill use the same conversion.
     */
    public ProfileDb_Updater createdAt(@Nullable LocalDateTime createdAt) {
        if (createdAt == null) {
            contents.putNull("`createdAt`");
            return this;
        } else {
            contents.put("`createdAt`", DateTypeAdapters.serializeLocalDateTimeLong(createdAt));
        }
        return this;
    }

    public ProfileDb_Updater description(@Nullable String description) {
        if (description == null) {
            contents.putNull("`description`");
            return this;
        } else {
            contents.put("`description`", description);
        }
        return this;
    }

    public ProfileDb_Updater globalProfileId(@Nullable Long globalProfileId) {
        if (globalProfileId == null) {
            contents.putNull("`globalProfileId`");
            return this;
        } else {
            contents.put("`globalProfileId`", globalProfileId);
        }
        return this;
    }

    /**
     * Birthdays use the date-only serializer, serializeLocalDateLong, not the date-time one used
     * by createdAt.
     */
    public ProfileDb_Updater birthday(@Nullable LocalDate birthday) {
        if (birthday == null) {
            contents.putNull("`birthday`");
            return this;
        } else {
            contents.put("`birthday`", DateTypeAdapters.serializeLocalDateLong(birthday));
        }
        return this;
    }

    /**
     * The Gender value is converted with GenderTypeAdapter.serialize before storing; null clears
     * the column.
     */
    public ProfileDb_Updater gender(@Nullable Gender gender) {
        if (gender == null) {
            contents.putNull("`gender`");
            return this;
        } else {
            contents.put("`gender`", GenderTypeAdapter.serialize(gender));
        }
        return this;
    }

    public ProfileDb_Updater city(@Nullable String city) {
        if (city == null) {
            contents.putNull("`city`");
            return this;
        } else {
            contents.put("`city`", city);
        }
        return this;
    }

    public ProfileDb_Updater country(@Nullable String country) {
        if (country == null) {
            contents.putNull("`country`");
            return this;
        } else {
            contents.put("`country`", country);
        }
        return this;
    }

    /**
     * Like avatarImage, a linked room is stored by its localId through UuidStaticTypeAdapter. This
     * column is separate from circleId, which holds a plain Long.
     */
    public ProfileDb_Updater circle(@Nullable RoomDb circle) {
        if (circle == null) {
            contents.putNull("`circle`");
        } else {
            contents.put("`circle`", UuidStaticTypeAdapter.serialize(circle.localId));
        }
        return this;
    }

    public ProfileDb_Updater mention(@Nullable String mention) {
        if (mention == null) {
            contents.putNull("`mention`");
            return this;
        } else {
            contents.put("`mention`", mention);
        }
        return this;
    }

    public ProfileDb_Updater mute(@Nullable String mute) {
        if (mute == null) {
            contents.putNull("`mute`");
            return this;
        } else {
            contents.put("`mute`", mute);
        }
        return this;
    }

    public ProfileDb_Updater mutedTill(@Nullable LocalDateTime mutedTill) {
        if (mutedTill == null) {
            contents.putNull("`mutedTill`");
            return this;
        } else {
            contents.put("`mutedTill`", DateTypeAdapters.serializeLocalDateTimeLong(mutedTill));
        }
        return this;
    }

    public ProfileDb_Updater dialogPrivacy(@Nullable String dialogPrivacy) {
        if (dialogPrivacy == null) {
            contents.putNull("`dialogPrivacy`");
            return this;
        } else {
            contents.put("`dialogPrivacy`", dialogPrivacy);
        }
        return this;
    }

    public ProfileDb_Updater modifiedAt(@Nullable LocalDateTime modifiedAt) {
        if (modifiedAt == null) {
            contents.putNull("`modifiedAt`");
            return this;
        } else {
            contents.put("`modifiedAt`", DateTypeAdapters.serializeLocalDateTimeLong(modifiedAt));
        }
        return this;
    }

    public ProfileDb_Updater groupNotificationsMutedTill(@Nullable LocalDateTime groupNotificationsMutedTill) {
        if (groupNotificationsMutedTill == null) {
            contents.putNull("`groupNotificationsMutedTill`");
            return this;
        } else {
            contents.put("`groupNotificationsMutedTill`", DateTypeAdapters.serializeLocalDateTimeLong(groupNotificationsMutedTill));
        }
        return this;
    }

    public ProfileDb_Updater groupNotificationsMutedForever(@Nullable Boolean groupNotificationsMutedForever) {
        if (groupNotificationsMutedForever == null) {
            contents.putNull("`groupNotificationsMutedForever`");
            return this;
        } else {
            contents.put("`groupNotificationsMutedForever`", groupNotificationsMutedForever);
        }
        return this;
    }

    /**
     * fullEntity is a primitive boolean, so every call writes an actual true or false.
     */
    public ProfileDb_Updater fullEntity(boolean fullEntity) {
        contents.put("`fullEntity`", fullEntity);
        return this;
    }

    /**
     * Sets the id column itself on every matched row, so pair it with a filter that matches the
     * intended row only.
     */
    public ProfileDb_Updater id(@NonNull Long id) {
        contents.put("`id`", id);
        return this;
    }

    /**
     * Filter methods from here on add WHERE conditions instead of values. IS NULL and IS NOT NULL
     * are passed as operators with no value; this is how to test a nullable column for missing
     * values, since an SQL comparison with NULL never matches.
     */
    public ProfileDb_Updater circleIdIsNull() {
        return where(schema.circleId, " IS NULL");
    }

    public ProfileDb_Updater circleIdIsNotNull() {
        return where(schema.circleId, " IS NOT NULL");
    }

    /**
     * circleIdEq needs a non-null value; use circleIdIsNull to match rows without a circle id.
     */
    public ProfileDb_Updater circleIdEq(@NonNull Long circleId) {
        return where(schema.circleId, "=", circleId);
    }

    public ProfileDb_Updater circleIdNotEq(@NonNull Long circleId) {
        return where(schema.circleId, "<>", circleId);
    }

    /**
     * The boolean first argument of in selects NOT IN when true: circleIdIn passes false and
     * circleIdNotIn passes true. For example, circleIdIn(Arrays.asList(3L, 7L)) keeps rows whose
     * circleId is 3 or 7.
     */
    public ProfileDb_Updater circleIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.circleId, values);
    }

    public ProfileDb_Updater circleIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.circleId, values);
    }

    /**
     * Varargs overloads wrap their arguments with Arrays.asList and delegate to the Collection
     * versions. So circleIdIn(3L, 7L) and circleIdIn(Arrays.asList(3L, 7L)) add the same
     * condition.
     */
    public final ProfileDb_Updater circleIdIn(@NonNull Long... values) {
        return circleIdIn(Arrays.asList(values));
    }

    public final ProfileDb_Updater circleIdNotIn(@NonNull Long... values) {
        return circleIdNotIn(Arrays.asList(values));
    }

    /**
     * Ordering filters pass the SQL operator string straight to where, together with the value.
     */
    public ProfileDb_Updater circleIdLt(@NonNull Long circleId) {
        return where(schema.circleId, "<", circleId);
    }

    public ProfileDb_Updater circleIdLe(@NonNull Long circleId) {
        return where(schema.circleId, "<=", circleId);
    }

    public ProfileDb_Updater circleIdGt(@NonNull Long circleId) {
        return where(schema.circleId, ">", circleId);
    }

    public ProfileDb_Updater circleIdGe(@NonNull Long circleId) {
        return where(schema.circleId, ">=", circleId);
    }

    /**
     * Bounds go lower first, then upper, and whereBetween receives them unchanged.
     */
    public ProfileDb_Updater circleIdBetween(@NonNull Long lower, @NonNull Long upper) {
        return whereBetween(schema.circleId, lower, upper);
    }

    /**
     * The userId filters mirror the circleId ones but have no IS NULL variants, in line with the
     * non-null userId setter.
     */
    public ProfileDb_Updater userIdEq(@NonNull Long userId) {
        return where(schema.userId, "=", userId);
    }

    public ProfileDb_Updater userIdNotEq(@NonNull Long userId) {
        return where(schema.userId, "<>", userId);
    }

    public ProfileDb_Updater userIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.userId, values);
    }

    public ProfileDb_Updater userIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.userId, values);
    }

    public final ProfileDb_Updater userIdIn(@NonNull Long... values) {
        return userIdIn(Arrays.asList(values));
    }

    public final ProfileDb_Updater userIdNotIn(@NonNull Long... values) {
        return userIdNotIn(Arrays.asList(values));
    }

    public ProfileDb_Updater userIdLt(@NonNull Long userId) {
        return where(schema.userId, "<", userId);
    }

    public ProfileDb_Updater userIdLe(@NonNull Long userId) {
        return where(schema.userId, "<=", userId);
    }

    public ProfileDb_Updater userIdGt(@NonNull Long userId) {
        return where(schema.userId, ">", userId);
    }

    public ProfileDb_Updater userIdGe(@NonNull Long userId) {
        return where(schema.userId, ">=", userId);
    }

    public ProfileDb_Updater userIdBetween(@NonNull Long lower, @NonNull Long upper) {
        return whereBetween(schema.userId, lower, upper);
    }

    /**
     * isActive filters take primitive booleans, while the In variants take Boolean collections.
     * For example, isActiveIn(true, false) keeps rows whose isActive is either value.
     */
    public ProfileDb_Updater isActiveEq(boolean isActive) {
        return where(schema.isActive, "=", isActive);
    }

    public ProfileDb_Updater isActiveNotEq(boolean isActive) {
        return where(schema.isActive, "<>", isActive);
    }

    public ProfileDb_Updater isActiveIn(@NonNull Collection<Boolean> values) {
        return in(false, schema.isActive, values);
    }

    public ProfileDb_Updater isActiveNotIn(@NonNull Collection<Boolean> values) {
        return in(true, schema.isActive, values);
    }

    public final ProfileDb_Updater isActiveIn(@NonNull Boolean... values) {
        return isActiveIn(Arrays.asList(values));
    }

    public final ProfileDb_Updater isActiveNotIn(@NonNull Boolean... values) {
        return isActiveNotIn(Arrays.asList(values));
    }

    /**
     * Lt, Le, Gt and Ge are offered for isActive too, comparing the stored boolean value with the
     * given operator.
     */
    public ProfileDb_Updater isActiveLt(boolean isActive) {
        return where(schema.isActive, "<", isActive);
    }

    public ProfileDb_Updater isActiveLe(boolean isActive) {
        return where(schema.isActive, "<=", isActive);
    }

    public ProfileDb_Updater isActiveGt(boolean isActive) {
        return where(schema.isActive, ">", isActive);
    }

    public ProfileDb_Updater isActiveGe(boolean isActive) {
        return where(schema.isActive, ">=", isActive);
    }

    /**
     * The id filters are the usual way to aim an update. For example, idEq(42L).visibleName(name)
     * changes visibleName only on rows whose id is 42.
     */
    public ProfileDb_Updater idEq(@NonNull Long id) {
        return where(schema.id, "=", id);
    }

    public ProfileDb_Updater idNotEq(@NonNull Long id) {
        return where(schema.id, "<>", id);
    }

    public ProfileDb_Updater idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    public ProfileDb_Updater idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    public final ProfileDb_Updater idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final ProfileDb_Updater idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public ProfileDb_Updater idLt(@NonNull Long id) {
        return where(schema.id, "<", id);
    }

    public ProfileDb_Updater idLe(@NonNull Long id) {
        return where(schema.id, "<=", id);
    }

    public ProfileDb_Updater idGt(@NonNull Long id) {
        return where(schema.id, ">", id);
    }

    public ProfileDb_Updater idGe(@NonNull Long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * Like the other Between methods, idBetween hands both bounds to whereBetween in the order
     * given.
     */
    public ProfileDb_Updater idBetween(@NonNull Long lower, @NonNull Long upper) {
        return whereBetween(schema.id, lower, upper);
    }
}
