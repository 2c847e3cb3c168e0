/*
 * Builds an SQL UPDATE against the BadgeDb table as a fluent chain. The column setters put new
 * values into the inherited contents map, keyed by the backquoted column name. The condition
 * methods add WHERE terms through the inherited where, in and whereBetween helpers, and each
 * method returns this so calls can be chained. Setters and conditions both change the same
 * instance, so a chain builds up state until the inherited Updater runs it. The schema object
 * supplies the column descriptors that every condition refers to.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;
import com.galvivo.chat.cache.converter.DateTypeAdapters;

import java.util.Arrays;
import java.util.Collection;

import org.threeten.bp.LocalDateTime;

public class BadgeDb_Updater extends Updater<BadgeDb, BadgeDb_Updater> {

    /**
     * Column descriptors for BadgeDb. Every constructor sets this field from its source, so a
     * copied or relation-based updater addresses the same columns as the object it came from.
     */
    final BadgeDb_Schema schema;

    /**
     * Starting point for a new update: the connection goes to the base class, and the schema is
     * kept for building conditions.
     */
    public BadgeDb_Updater(OrmaConnection conn, BadgeDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Used by clone. The base constructor receives that, and the schema is read through getSchema,
     * which returns that's field unless a subclass overrides it.
     */
    public BadgeDb_Updater(BadgeDb_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Starts an update from a relation. The relation is handed to the base constructor and its
     * schema is reused, so both refer to the same BadgeDb columns.
     */
    public BadgeDb_Updater(BadgeDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Goes through the copy constructor rather than Object.clone, so the copy is built by the same
     * path as any other copied updater.
     */
    @Override
    public BadgeDb_Updater clone() {
        return new BadgeDb_Updater(this);
    }

    @NonNull
    @Override
    public BadgeDb_Schema getSchema() {
        return schema;
    }

    /**
     * Nullable setters call putNull when given null instead of put, so the column is written as
     * SQL NULL. The roomId, unreadChatMessageCount and firstUnreadChatMessageId setters follow the
     * same pattern.
     */
    public BadgeDb_Updater entityType(@Nullable String entityType) {
        if (entityType == null) {
            contents.putNull("`entityType`");
        } else {
            contents.put("`entityType`", entityType);
        }
        return this;
    }

    /**
     * Non-null setters such as this one, hash and id put the value straight in with no null
     * branch; the annotation is their only guard.
     */
    public BadgeDb_Updater entityId(@NonNull Long entityId) {
        contents.put("`entityId`", entityId);
        return this;
    }

    public BadgeDb_Updater roomId(@Nullable Long roomId) {
        if (roomId == null) {
            contents.putNull("`roomId`");
        } else {
            contents.put("`roomId`", roomId);
        }
        return this;
    }

    /**
     * Primitive setters box the value before storing it, as read and uploaded do with
     * Boolean.valueOf. The key is the backquoted column name, which has to match the table's
     * column for the update to reach it.
     */
    public BadgeDb_Updater readUiElements(int readUiElements) {
        contents.put("`readUiElements`", Integer.valueOf(readUiElements));
        return this;
    }

    public BadgeDb_Updater read(boolean read) {
        contents.put("`read`", Boolean.valueOf(read));
        return this;
    }

    public BadgeDb_Updater uploaded(boolean uploaded) {
        contents.put("`uploaded`", Boolean.valueOf(uploaded));
        return this;
    }

    /**
     * The timestamp is not stored as a LocalDateTime: DateTypeAdapters turns it into a long, and
     * that number is what the column receives. The modifiedAt, unreadChatMessageCount,
     * firstUnreadChatMessageId and hash columns can be set here but have no condition methods in
     * this class.
     */
    public BadgeDb_Updater modifiedAt(@NonNull LocalDateTime modifiedAt) {
        contents.put("`modifiedAt`", Long.valueOf(DateTypeAdapters.serializeLocalDateTimeLong(modifiedAt)));
        return this;
    }

    public BadgeDb_Updater unreadChatMessageCount(@Nullable Integer unreadChatMessageCount) {
        if (unreadChatMessageCount == null) {
            contents.putNull("`unreadChatMessageCount`");
        } else {
            contents.put("`unreadChatMessageCount`", unreadChatMessageCount);
        }
        return this;
    }

    public BadgeDb_Updater firstUnreadChatMessageId(@Nullable Long firstUnreadChatMessageId) {
        if (firstUnreadChatMessageId == null) {
            contents.putNull("`firstUnreadChatMessageId`");
        } else {
            contents.put("`firstUnreadChatMessageId`", firstUnreadChatMessageId);
        }
        return this;
    }

    public BadgeDb_Updater hash(@NonNull String hash) {
        contents.put("`hash`", hash);
        return this;
    }

    /**
     * Setting id rewrites the id column itself, and every row the conditions match receives the
     * same value. Pair it with a narrow condition such as idEq.
     */
    public BadgeDb_Updater id(@NonNull Long id) {
        contents.put("`id`", id);
        return this;
    }

    /**
     * The two-argument where adds a condition with no bound value. An IS NULL test is needed
     * because SQL NULL never compares equal, so entityTypeEq cannot find rows that have no entity
     * type.
     */
    public BadgeDb_Updater entityTypeIsNull() {
        return where(schema.entityType, " IS NULL");
    }

    public BadgeDb_Updater entityTypeIsNotNull() {
        return where(schema.entityType, " IS NOT NULL");
    }

    /**
     * The three-argument where takes the value as a separate argument next to the column and
     * operator, instead of building it into the operator text.
     */
    public BadgeDb_Updater entityTypeEq(@NonNull String entityType) {
        return where(schema.entityType, "=", entityType);
    }

    public BadgeDb_Updater entityTypeNotEq(@NonNull String entityType) {
        return where(schema.entityType, "<>", entityType);
    }

    /**
     * The boolean passed to in selects the form: false gives IN and true gives NOT IN, over the
     * given column and values.
     */
    public BadgeDb_Updater entityTypeIn(@NonNull Collection<String> values) {
        return in(false, schema.entityType, values);
    }

    public BadgeDb_Updater entityTypeNotIn(@NonNull Collection<String> values) {
        return in(true, schema.entityType, values);
    }

    /**
     * Varargs overloads are final and only wrap the array with Arrays.asList before delegating, so
     * changing the Collection overload changes both. For example, entityTypeIn("a", "b") behaves
     * exactly like entityTypeIn(Arrays.asList("a", "b")).
     */
    public final BadgeDb_Updater entityTypeIn(@NonNull String... values) {
        return entityTypeIn(Arrays.asList(values));
    }

    public final BadgeDb_Updater entityTypeNotIn(@NonNull String... values) {
        return entityTypeNotIn(Arrays.asList(values));
    }

    /**
     * SQLite GLOB is case-sensitive and uses * and ? as wildcards. LIKE, below, uses % and _ and
     * ignores ASCII case by default. So entityTypeGlob("room*") does not match "Room1", but
     * entityTypeLike("room%") does.
     */
    public BadgeDb_Updater entityTypeGlob(@NonNull String pattern) {
        return where(schema.entityType, "GLOB", pattern);
    }

    public BadgeDb_Updater entityTypeNotGlob(@NonNull String pattern) {
        return where(schema.entityType, "NOT GLOB", pattern);
    }

    public BadgeDb_Updater entityTypeLike(@NonNull String pattern) {
        return where(schema.entityType, "LIKE", pattern);
    }

    public BadgeDb_Updater entityTypeNotLike(@NonNull String pattern) {
        return where(schema.entityType, "NOT LIKE", pattern);
    }

    /**
     * String ordering follows the column's collation. Under SQLite's default binary comparison "B"
     * (66) sorts before "a" (97), so entityTypeLt("a") also matches "B".
     */
    public BadgeDb_Updater entityTypeLt(@NonNull String entityType) {
        return where(schema.entityType, "<", entityType);
    }

    public BadgeDb_Updater entityTypeLe(@NonNull String entityType) {
        return where(schema.entityType, "<=", entityType);
    }

    public BadgeDb_Updater entityTypeGt(@NonNull String entityType) {
        return where(schema.entityType, ">", entityType);
    }

    public BadgeDb_Updater entityTypeGe(@NonNull String entityType) {
        return where(schema.entityType, ">=", entityType);
    }

    public BadgeDb_Updater entityIdEq(@NonNull Long entityId) {
        return where(schema.entityId, "=", entityId);
    }

    public BadgeDb_Updater entityIdNotEq(@NonNull Long entityId) {
        return where(schema.entityId, "<>", entityId);
    }

    public BadgeDb_Updater entityIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.entityId, values);
    }

    public BadgeDb_Updater entityIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.entityId, values);
    }

    public final BadgeDb_Updater entityIdIn(@NonNull Long... values) {
        return entityIdIn(Arrays.asList(values));
    }

    public final BadgeDb_Updater entityIdNotIn(@NonNull Long... values) {
        return entityIdNotIn(Arrays.asList(values));
    }

    public BadgeDb_Updater entityIdLt(@NonNull Long entityId) {
        return where(schema.entityId, "<", entityId);
    }

    public BadgeDb_Updater entityIdLe(@NonNull Long entityId) {
        return where(schema.entityId, "<=", entityId);
    }

    public BadgeDb_Updater entityIdGt(@NonNull Long entityId) {
        return where(schema.entityId, ">", entityId);
    }

    public BadgeDb_Updater entityIdGe(@NonNull Long entityId) {
        return where(schema.entityId, ">=", entityId);
    }

    /**
     * BETWEEN includes both ends and expects the lower bound first. entityIdBetween(5L, 9L)
     * matches 5, 6, 7, 8 and 9, while entityIdBetween(9L, 5L) matches nothing.
     */
    public BadgeDb_Updater entityIdBetween(@NonNull Long entityIdA, @NonNull Long entityIdB) {
        return whereBetween(schema.entityId, entityIdA, entityIdB);
    }

    public BadgeDb_Updater roomIdIsNull() {
        return where(schema.roomId, " IS NULL");
    }

    public BadgeDb_Updater roomIdIsNotNull() {
        return where(schema.roomId, " IS NOT NULL");
    }

    public BadgeDb_Updater roomIdEq(@NonNull Long roomId) {
        return where(schema.roomId, "=", roomId);
    }

    public BadgeDb_Updater roomIdNotEq(@NonNull Long roomId) {
        return where(schema.roomId, "<>", roomId);
    }

    public BadgeDb_Updater roomIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.roomId, values);
    }

    public BadgeDb_Updater roomIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.roomId, values);
    }

    public final BadgeDb_Updater roomIdIn(@NonNull Long... values) {
        return roomIdIn(Arrays.asList(values));
    }

    public final BadgeDb_Updater roomIdNotIn(@NonNull Long... values) {
        return roomIdNotIn(Arrays.asList(values));
    }

    public BadgeDb_Updater roomIdLt(@NonNull Long roomId) {
        return where(schema.roomId, "<", roomId);
    }

    public BadgeDb_Updater roomIdLe(@NonNull Long roomId) {
        return where(schema.roomId, "<=", roomId);
    }

    public BadgeDb_Updater roomIdGt(@NonNull Long roomId) {
        return where(schema.roomId, ">", roomId);
    }

    public BadgeDb_Updater roomIdGe(@NonNull Long roomId) {
        return where(schema.roomId, ">=", roomId);
    }

    public BadgeDb_Updater roomIdBetween(@NonNull Long roomIdA, @NonNull Long roomIdB) {
        return whereBetween(schema.roomId, roomIdA, roomIdB);
    }

    public BadgeDb_Updater readUiElementsEq(int readUiElements) {
        return where(schema.readUiElements, "=", Integer.valueOf(readUiElements));
    }

    public BadgeDb_Updater readUiElementsNotEq(int readUiElements) {
        return where(schema.readUiElements, "<>", Integer.valueOf(readUiElements));
    }

    public BadgeDb_Updater readUiElementsIn(@NonNull Collection<Integer> values) {
        return in(false, schema.readUiElements, values);
    }

    public BadgeDb_Updater readUiElementsNotIn(@NonNull Collection<Integer> values) {
        return in(true, schema.readUiElements, values);
    }

    public final BadgeDb_Updater readUiElementsIn(@NonNull Integer... values) {
        return readUiElementsIn(Arrays.asList(values));
    }

    public final BadgeDb_Updater readUiElementsNotIn(@NonNull Integer... values) {
        return readUiElementsNotIn(Arrays.asList(values));
    }

    public BadgeDb_Updater readUiElementsLt(int readUiElements) {
        return where(schema.readUiElements, "<", Integer.valueOf(readUiElements));
    }

    public BadgeDb_Updater readUiElementsLe(int readUiElements) {
        return where(schema.readUiElements, "<=", Integer.valueOf(readUiElements));
    }

    public BadgeDb_Updater readUiElementsGt(int readUiElements) {
        return where(schema.readUiElements, ">", Integer.valueOf(readUiElements));
    }

    public BadgeDb_Updater readUiElementsGe(int readUiElements) {
        return where(schema.readUiElements, ">=", Integer.valueOf(readUiElements));
    }

    /**
     * The int bounds are boxed on the way into whereBetween, and the same inclusive, lower-first
     * rule as entityIdBetween applies.
     */
    public BadgeDb_Updater readUiElementsBetween(int readUiElementsA, int readUiElementsB) {
        return whereBetween(schema.readUiElements, readUiElementsA, readUiElementsB);
    }

    /**
     * Boolean conditions pass Boolean objects in the same way as the setters. The read and
     * uploaded columns have no Between variant.
     */
    public BadgeDb_Updater readEq(boolean read) {
        return where(schema.read, "=", Boolean.valueOf(read));
    }

    public BadgeDb_Updater readNotEq(boolean read) {
        return where(schema.read, "<>", Boolean.valueOf(read));
    }

    public BadgeDb_Updater readIn(@NonNull Collection<Boolean> values) {
        return in(false, schema.read, values);
    }

    public BadgeDb_Updater readNotIn(@NonNull Collection<Boolean> values) {
        return in(true, schema.read, values);
    }

    public final BadgeDb_Updater readIn(@NonNull Boolean... values) {
        return readIn(Arrays.asList(values));
    }

    public final BadgeDb_Updater readNotIn(@NonNull Boolean... values) {
        return readNotIn(Arrays.asList(values));
    }

    public BadgeDb_Updater readLt(boolean read) {
        return where(schema.read, "<", Boolean.valueOf(read));
    }

    public BadgeDb_Updater readLe(boolean read) {
        return where(schema.read, "<=", Boolean.valueOf(read));
    }

    public BadgeDb_Updater readGt(boolean read) {
        return where(schema.read, ">", Boolean.valueOf(read));
    }

    public BadgeDb_Updater readGe(boolean read) {
        return where(schema.read, ">=", Boolean.valueOf(read));
    }

    public BadgeDb_Updater uploadedEq(boolean uploaded) {
        return where(schema.uploaded, "=", Boolean.valueOf(uploaded));
    }

    public BadgeDb_Updater uploadedNotEq(boolean uploaded) {
        return where(schema.uploaded, "<>", Boolean.valueOf(uploaded));
    }

    public BadgeDb_Updater uploadedIn(@NonNull Collection<Boolean> values) {
        return in(false, schema.uploaded, values);
    }

    public BadgeDb_Updater uploadedNotIn(@NonNull Collection<Boolean> values) {
        return in(true, schema.uploaded, values);
    }

    public final BadgeDb_Updater uploadedIn(@NonNull Boolean... values) {
        return uploadedIn(Arrays.asList(values));
    }

    public final BadgeDb_Updater uploadedNotIn(@NonNull Boolean... values) {
        return uploadedNotIn(Arrays.asList(values));
    }

    public BadgeDb_Updater uploadedLt(boolean uploaded) {
        return where(schema.uploaded, "<", Boolean.valueOf(uploaded));
    }

    public BadgeDb_Updater uploadedLe(boolean uploaded) {
        return where(schema.uploaded, "<=", Boolean.valueOf(uploaded));
    }

    public BadgeDb_Updater uploadedGt(boolean uploaded) {
        return where(schema.uploaded, ">", Boolean.valueOf(uploaded));
    }

    public BadgeDb_Updater uploadedGe(boolean uploaded) {
        return where(schema.uploaded, ">=", Boolean.valueOf(uploaded));
    }

    /**
     * An id condition restricts the update to at most one row per id. For example, idEq(7L) limits
     * the change to the row whose id is 7, if that row exists.
     */
    public BadgeDb_Updater idEq(@NonNull Long id) {
        return where(schema.id, "=", id);
    }

    public BadgeDb_Updater idNotEq(@NonNull Long id) {
        return where(schema.id, "<>", id);
    }

    public BadgeDb_Updater idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    public BadgeDb_Updater idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    public final BadgeDb_Updater idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final BadgeDb_Updater idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public BadgeDb_Updater idLt(@NonNull Long id) {
        return where(schema.id, "<", id);
    }

    public BadgeDb_Updater idLe(@NonNull Long id) {
        return where(schema.id, "<=", id);
    }

    public BadgeDb_Updater idGt(@NonNull Long id) {
        return where(schema.id, ">", id);
    }

    public BadgeDb_Updater idGe(@NonNull Long id) {
        return where(schema.id, ">=", id);
    }

    public BadgeDb_Updater idBetween(@NonNull Long idA, @NonNull Long idB) {
        return whereBetween(schema.id, idA, idB);
    }
}
