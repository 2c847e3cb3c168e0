/*
 * Builds an SQL UPDATE for the UserDb table on top of Orma's Updater. The column setters store new
 * values in the inherited contents map, and the condition methods add WHERE clauses that choose
 * which rows change. Every method returns this, so calls chain, and the statement runs through the
 * base class's execute(), as the upsert in UserOnlineStatusDb_Relation does. Values that are not
 * plain SQLite types are converted first: UUIDs through UuidStaticTypeAdapter, gender and mute
 * through their adapters, and dates to longs through DateTypeAdapters. The schema field supplies
 * the column objects that the conditions name.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;
import com.github.gfx.android.orma.function.Function1;
import com.galvivo.chat.cache.converter.DateTypeAdapters;
import com.galvivo.chat.cache.converter.GenderTypeAdapter;
import com.galvivo.chat.cache.converter.NotificationMuteTypeAdapter;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.domain.core.UUIDJ8;
import com.galvivo.chat.domain.model.internal.Gender;
import com.galvivo.chat.domain.model.internal.NotificationMute;

import java.util.Arrays;
import java.util.Collection;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

@SuppressWarnings("all")
public class UserDb_Updater extends Updater<UserDb, UserDb_Updater> {
    
    /**
     * Column metadata that every condition method reads, such as schema.profileId; the copy and
     * relation constructors reuse the source's instance.
     */
    final UserDb_Schema schema;

    /**
     * Takes the connection and schema directly, with nothing coming from a relation.
     */
    public UserDb_Updater(OrmaConnection conn, UserDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone(); it keeps the source's schema, and the base Updater(that)
     * decides what other state carries over.
     */
    public UserDb_Updater(UserDb_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Builds an updater from a relation and takes that relation's schema, so conditions here refer
     * to the same column objects.
     */
    public UserDb_Updater(UserDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public UserDb_Updater clone() {
        // Delegates to the copy constructor, so how far the clone is independent of this updater
        // depends on what Updater(that) copies.
        return new  UserDb_Updater(this);
    }
    
    @NonNull
    @Override
    public UserDb_Schema getSchema() {
        return schema;
    }

    /**
     * A null argument writes SQL NULL through putNull and does not skip the column, so
     * profileId(null) clears the stored value; a column is written only if its setter is called.
     * The other nullable setters follow the same pattern.
     */
    public UserDb_Updater profileId(@Nullable Long profileId) {
        if (profileId == null) {
            contents.putNull("`profileId`");
        }
        else {
            contents.put("`profileId`", profileId);
        }
        return this;
    }

    /**
     * The parameter is a primitive boolean, so this setter can never put NULL into isMe.
     */
    public UserDb_Updater isMe(boolean isMe) {
        contents.put("`isMe`", isMe);
        return this;
    }

    public UserDb_Updater isActive(@Nullable Boolean isActive) {
        if (isActive == null) {
            contents.putNull("`isActive`");
        }
        else {
            contents.put("`isActive`", isActive);
        }
        return this;
    }

    public UserDb_Updater isAdmin(@Nullable Boolean isAdmin) {
        if (isAdmin == null) {
            contents.putNull("`isAdmin`");
        }
        else {
            contents.put("`isAdmin`", isAdmin);
        }
        return this;
    }

    public UserDb_Updater surname(@Nullable String surname) {
        if (surname == null) {
            contents.putNull("`surname`");
        }
        else {
            contents.put("`surname`", surname);
        }
        return this;
    }

    public UserDb_Updater visibleName(@Nullable String visibleName) {
        if (visibleName == null) {
            contents.putNull("`visibleName`");
        }
        else {
            contents.put("`visibleName`", visibleName);
        }
        return this;
    }

    public UserDb_Updater userId(@Nullable Long userId) {
        if (userId == null) {
            contents.putNull("`userId`");
        }
        else {
            contents.put("`userId`", userId);
        }
        return this;
    }

    /**
     * Stores only the image's localId, in the same serialized form localId(...) uses, as a
     * reference; the ImageDb row itself is not written here. Null clears the reference.
     */
    public UserDb_Updater avatar(@Nullable ImageDb avatar) {
        if (avatar == null) {
            contents.putNull("`avatar`");
        }
        else {
            contents.put("`avatar`", UuidStaticTypeAdapter.serialize(avatar.localId));
        }
        return this;
    }

    /**
     * The column receives whatever GenderTypeAdapter.serialize returns, not the Gender object.
     */
    public UserDb_Updater gender(@Nullable Gender gender) {
        if (gender == null) {
            contents.putNull("`gender`");
        }
        else {
            contents.put("`gender`", GenderTypeAdapter.serialize(gender));
        }
        return this;
    }

    public UserDb_Updater city(@Nullable String city) {
        if (city == null) {
            contents.putNull("`city`");
        }
        else {
            contents.put("`city`", city);
        }
        return this;
    }

    public UserDb_Updater country(@Nullable String country) {
        if (country == null) {
            contents.putNull("`country`");
        }
        else {
            contents.put("`country`", country);
        }
        return this;
    }

    public UserDb_Updater company(@Nullable String company) {
        if (company == null) {
            contents.putNull("`company`");
        }
        else {
            contents.put("`company`", company);
        }
        return this;
    }

    public UserDb_Updater phone(@Nullable String phone) {
        if (phone == null) {
            contents.putNull("`phone`");
        }
        else {
            contents.put("`phone`", phone);
        }
        return this;
    }

    public UserDb_Updater mention(@Nullable String mention) {
        if (mention == null) {
            contents.putNull("`mention`");
        }
        else {
            contents.put("`mention`", mention);
        }
        return this;
    }

    /**
     * Stored in the form NotificationMuteTypeAdapter.serialize produces.
     */
    public UserDb_Updater mute(@Nullable NotificationMute mute) {
        if (mute == null) {
            contents.putNull("`mute`");
        }
        else {
            contents.put("`mute`", NotificationMuteTypeAdapter.serialize(mute));
        }
        return this;
    }

    /**
     * Converted to a long by DateTypeAdapters, so the column holds that number and not a date
     * string.
     */
    public UserDb_Updater mutedTill(@Nullable LocalDateTime mutedTill) {
        if (mutedTill == null) {
            contents.putNull("`mutedTill`");
        }
        else {
            contents.put("`mutedTill`", DateTypeAdapters.serializeLocalDateTimeLong(mutedTill));
        }
        return this;
    }

    /**
     * Converted to a long in the same way as mutedTill, through the LocalDate variant of the
     * adapter.
     */
    public UserDb_Updater birthday(@Nullable LocalDate birthday) {
        if (birthday == null) {
            contents.putNull("`birthday`");
        }
        else {
            contents.put("`birthday`", DateTypeAdapters.serializeLocalDateLong(birthday));
        }
        return this;
    }

    /**
     * There is no null branch, so this updater cannot set localId to NULL; the UUID is serialized
     * exactly as the localId conditions below serialize it.
     */
    public UserDb_Updater localId(@NonNull UUIDJ8 localId) {
        contents.put("`localId`", UuidStaticTypeAdapter.serialize(localId));
        return this;
    }

    /**
     * This condition binds no value; the operator text follows the column name directly.
     */
    public UserDb_Updater profileIdIsNull() {
        return where(schema.profileId, " IS NULL");
    }

    public UserDb_Updater profileIdIsNotNull() {
        return where(schema.profileId, " IS NOT NULL");
    }

    public UserDb_Updater profileIdEq(@NonNull Long profileId) {
        return where(schema.profileId, "=", profileId);
    }

    public UserDb_Updater profileIdNotEq(@NonNull Long profileId) {
        return where(schema.profileId, "<>", profileId);
    }

    /**
     * The first argument of in() chooses the form: false gives IN and true gives NOT IN, so
     * profileIdIn(ids) and profileIdNotIn(ids) select complementary sets of non-null rows.
     */
    public UserDb_Updater profileIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.profileId, values);
    }

    public UserDb_Updater profileIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.profileId, values);
    }

    /**
     * Wraps the varargs array with Arrays.asList; for example, profileIdIn(3L, 5L) limits the
     * update to rows whose profileId is 3 or 5.
     */
    public final UserDb_Updater profileIdIn(@NonNull Long... values) {
        return profileIdIn(Arrays.asList(values));
    }

    public final UserDb_Updater profileIdNotIn(@NonNull Long... values) {
        return profileIdNotIn(Arrays.asList(values));
    }

    public UserDb_Updater profileIdLt(@NonNull Long profileId) {
        return where(schema.profileId, "<", profileId);
    }

    public UserDb_Updater profileIdLe(@NonNull Long profileId) {
        return where(schema.profileId, "<=", profileId);
    }

    public UserDb_Updater profileIdGt(@NonNull Long profileId) {
        return where(schema.profileId, ">", profileId);
    }

    public UserDb_Updater profileIdGe(@NonNull Long profileId) {
        return where(schema.profileId, ">=", profileId);
    }

    /**
     * Both bounds go to whereBetween in the order given, lower bound first.
     */
    public UserDb_Updater profileIdBetween(@NonNull Long profileIdA, @NonNull Long profileIdB) {
        return whereBetween(schema.profileId, profileIdA, profileIdB);
    }

    /**
     * Compares isMe with the given boolean; the boolean variants that follow use the same column
     * and vary only the operator.
     */
    public UserDb_Updater isMeEq(boolean isMe) {
        return where(schema.isMe, "=", isMe);
    }

    public UserDb_Updater isMeNotEq(boolean isMe) {
        return where(schema.isMe, "<>", isMe);
    }

    public UserDb_Updater isMeIn(@NonNull Collection<Boolean> values) {
        return in(false, schema.isMe, values);
    }

    public UserDb_Updater isMeNotIn(@NonNull Collection<Boolean> values) {
        return in(true, schema.isMe, values);
    }

    public final UserDb_Updater isMeIn(@NonNull Boolean... values) {
        return isMeIn(Arrays.asList(values));
    }

    public final UserDb_Updater isMeNotIn(@NonNull Boolean... values) {
        return isMeNotIn(Arrays.asList(values));
    }

    public UserDb_Updater isMeLt(boolean isMe) {
        return where(schema.isMe, "<", isMe);
    }

    public UserDb_Updater isMeLe(boolean isMe) {
        return where(schema.isMe, "<=", isMe);
    }

    public UserDb_Updater isMeGt(boolean isMe) {
        return where(schema.isMe, ">", isMe);
    }

    public UserDb_Updater isMeGe(boolean isMe) {
        return where(schema.isMe, ">=", isMe);
    }

    public UserDb_Updater userIdIsNull() {
        return where(schema.userId, " IS NULL");
    }

    public UserDb_Updater userIdIsNotNull() {
        return where(schema.userId, " IS NOT NULL");
    }

    public UserDb_Updater userIdEq(@NonNull Long userId) {
        return where(schema.userId, "=", userId);
    }

    public UserDb_Updater userIdNotEq(@NonNull Long userId) {
        return where(schema.userId, "<>", userId);
    }

    public UserDb_Updater userIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.userId, values);
    }

    public UserDb_Updater userIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.userId, values);
    }

    public final UserDb_Updater userIdIn(@NonNull Long... values) {
        return userIdIn(Arrays.asList(values));
    }

    public final UserDb_Updater userIdNotIn(@NonNull Long... values) {
        return userIdNotIn(Arrays.asList(values));
    }

    public UserDb_Updater userIdLt(@NonNull Long userId) {
        return where(schema.userId, "<", userId);
    }

    public UserDb_Updater userIdLe(@NonNull Long userId) {
        return where(schema.userId, "<=", userId);
    }

    public UserDb_Updater userIdGt(@NonNull Long userId) {
        return where(schema.userId, ">", userId);
    }

    public UserDb_Updater userIdGe(@NonNull Long userId) {
        return where(schema.userId, ">=", userId);
    }

    /**
     * Same range helper as profileIdBetween, applied to the userId column.
     */
    public UserDb_Updater userIdBetween(@NonNull Long userIdA, @NonNull Long userIdB) {
        return whereBetween(schema.userId, userIdA, userIdB);
    }

    /**
     * Serializes the UUID the same way localId(...) does on write, so the comparison runs against
     * the stored form.
     */
    public UserDb_Updater localIdEq(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "=", UuidStaticTypeAdapter.serialize(localId));
    }

    public UserDb_Updater localIdNotEq(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<>", UuidStaticTypeAdapter.serialize(localId));
    }

    public UserDb_Updater localIdIn(@NonNull Collection<UUIDJ8> values) {
        // This in() overload takes a converter that maps each UUID to its stored string before it
        // is bound, keeping IN lists consistent with the column's contents.
        return in(false, schema.localId, values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    public UserDb_Updater localIdNotIn(@NonNull Collection<UUIDJ8> values) {
        return in(true, schema.localId, values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    public final UserDb_Updater localIdIn(@NonNull UUIDJ8... values) {
        return localIdIn(Arrays.asList(values));
    }

    public final UserDb_Updater localIdNotIn(@NonNull UUIDJ8... values) {
        return localIdNotIn(Arrays.asList(values));
    }

    /**
     * Ordering conditions compare the serialized strings, so "less than" follows SQLite's ordering
     * of those values.
     */
    public UserDb_Updater localIdLt(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<", UuidStaticTypeAdapter.serialize(localId));
    }

    public UserDb_Updater localIdLe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<=", UuidStaticTypeAdapter.serialize(localId));
    }

    public UserDb_Updater localIdGt(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">", UuidStaticTypeAdapter.serialize(localId));
    }

    public UserDb_Updater localIdGe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">=", UuidStaticTypeAdapter.serialize(localId));
    }
}
