/*
 * Builds and runs SQLite queries over the BadgeDb table through the Orma library's Relation base
 * class. Each filter method pairs a column from the shared schema with an SQL operator and passes
 * it to the inherited where, in or whereBetween helpers. Each order method passes the column's
 * ascending or descending ordering to orderBy. Selectors, updaters and deleters are made from this
 * relation, so they work on the same table and schema. upsertWithoutTransaction writes a whole
 * model by trying an update keyed on id, inserting only when no row changed, and then reading the
 * stored row back.
 */
package com.galvivo.chat.cache.model;

import android.content.ContentValues;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;
import com.galvivo.chat.cache.converter.DateTypeAdapters;

import java.util.Arrays;
import java.util.Collection;

/**
 * The second type argument is this class, so the inherited helpers return BadgeDb_Relation and
 * filters chain, e.g. relation.roomIdEq(5L).readEq(false).orderByIdDesc().
 */
public class BadgeDb_Relation extends Relation<BadgeDb, BadgeDb_Relation> {

    /**
     * Column definitions that every filter and order method reads, also handed to conn for inserts
     * and row-id lookups; a copy made by the copy constructor holds the same schema object.
     */
    final BadgeDb_Schema schema;

    /**
     * The connection goes to the base class, where upsertWithoutTransaction reaches it as conn.
     */
    public BadgeDb_Relation(OrmaConnection conn, BadgeDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor.
     *
     * @param other a relation to copy conditions from.
     */
    public BadgeDb_Relation(BadgeDb_Relation other) {
        // The base class copies the query conditions, and the schema comes from other.getSchema(),
        // so a copy filters the same table the same way.
        super(other);
        schema = other.getSchema();
    }

    /**
     * Creates a copy of this relation.
     *
     * @return A cloned relation.
     */
    @Override
    public BadgeDb_Relation clone() {
        // Goes through the copy constructor, so the clone keeps this relation's conditions and
        // schema.
        return new BadgeDb_Relation(this);
    }

    @NonNull
    @Override
    public BadgeDb_Schema getSchema() {
        return schema;
    }

    @CheckResult
    @NonNull
    public BadgeDb reload(@NonNull BadgeDb model) {
        // Looks the row up again by model.id and returns it as the object value() yields; model
        // itself is left unchanged, so callers must use the result, as @CheckResult marks.
        return selector().idEq(model.id).value();
    }

    @NonNull
    @Override
    public BadgeDb upsertWithoutTransaction(@NonNull BadgeDb model) {
        // One ContentValues set serves both the update and the fallback insert, so both write
        // identical column values.
        ContentValues values = new ContentValues();

        // Backticks quote each key as a SQLite identifier; a null field is put as a null value, so
        // the column is written as NULL.
        values.put("`entityType`", model.entityType != null ? model.entityType : null);
        values.put("`entityId`", model.entityId);
        values.put("`roomId`", model.roomId != null ? model.roomId : null);
        values.put("`readUiElements`", model.readUiElements);
        values.put("`read`", model.read);
        values.put("`uploaded`", model.uploaded);
        // modifiedAt goes through DateTypeAdapters and is stored as the long it returns, not as
        // the date object itself.
        values.put("`modifiedAt`", DateTypeAdapters.serializeLocalDateTimeLong(model.modifiedAt));
        values.put("`unreadChatMessageCount`", model.unreadChatMessageCount != null ? model.unreadChatMessageCount : null);
        values.put("`firstUnreadChatMessageId`", model.firstUnreadChatMessageId != null ? model.firstUnreadChatMessageId : null);
        values.put("`hash`", model.hash);
        // The id is written as well, so an inserted row keeps the model's id and a later reload or
        // upsert can find it by that id.
        values.put("`id`", model.id);

        // The updater is built from this relation and restricted to model.id; execute returns how
        // many rows changed, which decides the branch below.
        int updateCount = this.updater()
                .idEq(model.id)
                .putAll(values)
                .execute();

        BadgeDb result;

        // Any nonzero count means a row with this id existed, so it is read back by id. With zero,
        // nothing matched and the row is inserted instead. The update and insert run as separate
        // statements with no transaction opened here.
        if (updateCount != 0) {
            result = selector()
                    .idEq(model.id)
                    .value();
        } else {
            // insert returns the new row's rowid, which is then used to load the stored row, not
            // model.id.
            long rowId = conn.insert(schema, values, 0);
            result = conn.findByRowId(schema, rowId);
        }

        return result;
    }

    @NonNull
    @Override
    public BadgeDb_Selector selector() {
        // Each call makes a fresh selector from this relation, so later changes to one selector do
        // not reach another.
        return new BadgeDb_Selector(this);
    }

    @NonNull
    @Override
    public BadgeDb_Updater updater() {
        // Each call makes a fresh updater from this relation.
        return new BadgeDb_Updater(this);
    }

    @NonNull
    @Override
    public BadgeDb_Deleter deleter() {
        // Each call makes a fresh deleter from this relation.
        return new BadgeDb_Deleter(this);
    }

    public BadgeDb_Relation entityTypeIsNull() {
        // The operator begins with a space and takes no argument, so the condition reads as the
        // column name followed by IS NULL.
        return where(schema.entityType, " IS NULL");
    }

    public BadgeDb_Relation entityTypeIsNotNull() {
        return where(schema.entityType, " IS NOT NULL");
    }

    /**
     * Plain "=" never matches a NULL column in SQL, so rows whose entityType is NULL are found
     * only through entityTypeIsNull.
     */
    public BadgeDb_Relation entityTypeEq(@NonNull String entityType) {
        return where(schema.entityType, "=", entityType);
    }

    public BadgeDb_Relation entityTypeNotEq(@NonNull String entityType) {
        return where(schema.entityType, "<>", entityType);
    }

    public BadgeDb_Relation entityTypeIn(@NonNull Collection<String> entityType) {
        // The first argument to in marks negation: false here gives IN, and true in the NotIn twin
        // gives NOT IN.
        return in(false, schema.entityType, entityType);
    }

    public BadgeDb_Relation entityTypeNotIn(@NonNull Collection<String> entityType) {
        return in(true, schema.entityType, entityType);
    }

    /**
     * The array is wrapped with Arrays.asList and sent to the Collection overload; final keeps
     * subclasses from changing that forwarding.
     */
    public final BadgeDb_Relation entityTypeIn(@NonNull String... entityType) {
        return entityTypeIn(Arrays.asList(entityType));
    }

    public final BadgeDb_Relation entityTypeNotIn(@NonNull String... entityType) {
        return entityTypeNotIn(Arrays.asList(entityType));
    }

    public BadgeDb_Relation entityTypeGlob(@NonNull String entityType) {
        // SQLite GLOB is case-sensitive and uses * and ?, so entityTypeGlob("room*") matches
        // "room" and "roomX" but not "Room".
        return where(schema.entityType, "GLOB", entityType);
    }

    public BadgeDb_Relation entityTypeNotGlob(@NonNull String entityType) {
        return where(schema.entityType, "NOT GLOB", entityType);
    }

    public BadgeDb_Relation entityTypeLike(@NonNull String entityType) {
        // SQLite LIKE uses % and _ and ignores ASCII case by default, so "room%" also matches
        // "RoomChat".
        return where(schema.entityType, "LIKE", entityType);
    }

    public BadgeDb_Relation entityTypeNotLike(@NonNull String entityType) {
        return where(schema.entityType, "NOT LIKE", entityType);
    }

    public BadgeDb_Relation entityTypeLt(@NonNull String entityType) {
        // Strings compare by the column's collation, so "a" sorts before "b", and these range
        // filters skip NULL values.
        return where(schema.entityType, "<", entityType);
    }

    public BadgeDb_Relation entityTypeLe(@NonNull String entityType) {
        return where(schema.entityType, "<=", entityType);
    }

    public BadgeDb_Relation entityTypeGt(@NonNull String entityType) {
        return where(schema.entityType, ">", entityType);
    }

    public BadgeDb_Relation entityTypeGe(@NonNull String entityType) {
        return where(schema.entityType, ">=", entityType);
    }

    public BadgeDb_Relation entityIdEq(@NonNull Long entityId) {
        // entityId takes a boxed Long marked @NonNull, and each method maps its name to the SQL
        // operator it passes on.
        return where(schema.entityId, "=", entityId);
    }

    public BadgeDb_Relation entityIdNotEq(@NonNull Long entityId) {
        return where(schema.entityId, "<>", entityId);
    }

    public BadgeDb_Relation entityIdIn(@NonNull Collection<Long> entityId) {
        return in(false, schema.entityId, entityId);
    }

    public BadgeDb_Relation entityIdNotIn(@NonNull Collection<Long> entityId) {
        return in(true, schema.entityId, entityId);
    }

    public final BadgeDb_Relation entityIdIn(@NonNull Long... entityId) {
        return entityIdIn(Arrays.asList(entityId));
    }

    public final BadgeDb_Relation entityIdNotIn(@NonNull Long... entityId) {
        return entityIdNotIn(Arrays.asList(entityId));
    }

    public BadgeDb_Relation entityIdLt(@NonNull Long entityId) {
        return where(schema.entityId, "<", entityId);
    }

    public BadgeDb_Relation entityIdLe(@NonNull Long entityId) {
        return where(schema.entityId, "<=", entityId);
    }

    public BadgeDb_Relation entityIdGt(@NonNull Long entityId) {
        return where(schema.entityId, ">", entityId);
    }

    public BadgeDb_Relation entityIdGe(@NonNull Long entityId) {
        return where(schema.entityId, ">=", entityId);
    }

    public BadgeDb_Relation entityIdBetween(@NonNull Long valueA, @NonNull Long valueB) {
        // Both bounds go to whereBetween in the order given, for a range filter on entityId.
        return whereBetween(schema.entityId, valueA, valueB);
    }

    public BadgeDb_Relation roomIdIsNull() {
        // roomId may be NULL in the table, since the upsert writes a null model field as NULL, so
        // these null checks are the only way to match such rows.
        return where(schema.roomId, " IS NULL");
    }

    public BadgeDb_Relation roomIdIsNotNull() {
        return where(schema.roomId, " IS NOT NULL");
    }

    public BadgeDb_Relation roomIdEq(@NonNull Long roomId) {
        return where(schema.roomId, "=", roomId);
    }

    public BadgeDb_Relation roomIdNotEq(@NonNull Long roomId) {
        return where(schema.roomId, "<>", roomId);
    }

    public BadgeDb_Relation roomIdIn(@NonNull Collection<Long> roomId) {
        return in(false, schema.roomId, roomId);
    }

    public BadgeDb_Relation roomIdNotIn(@NonNull Collection<Long> roomId) {
        return in(true, schema.roomId, roomId);
    }

    public final BadgeDb_Relation roomIdIn(@NonNull Long... roomId) {
        return roomIdIn(Arrays.asList(roomId));
    }

    public final BadgeDb_Relation roomIdNotIn(@NonNull Long... roomId) {
        return roomIdNotIn(Arrays.asList(roomId));
    }

    public BadgeDb_Relation roomIdLt(@NonNull Long roomId) {
        return where(schema.roomId, "<", roomId);
    }

    public BadgeDb_Relation roomIdLe(@NonNull Long roomId) {
        return where(schema.roomId, "<=", roomId);
    }

    public BadgeDb_Relation roomIdGt(@NonNull Long roomId) {
        return where(schema.roomId, ">", roomId);
    }

    public BadgeDb_Relation roomIdGe(@NonNull Long roomId) {
        return where(schema.roomId, ">=", roomId);
    }

    public BadgeDb_Relation roomIdBetween(@NonNull Long valueA, @NonNull Long valueB) {
        return whereBetween(schema.roomId, valueA, valueB);
    }

    public BadgeDb_Relation readUiElementsEq(int readUiElements) {
        // readUiElements filters take a primitive int, while the In and NotIn collections hold
        // boxed Integer values.
        return where(schema.readUiElements, "=", readUiElements);
    }

    public BadgeDb_Relation readUiElementsNotEq(int readUiElements) {
        return where(schema.readUiElements, "<>", readUiElements);
    }

    public BadgeDb_Relation readUiElementsIn(@NonNull Collection<Integer> readUiElements) {
        return in(false, schema.readUiElements, readUiElements);
    }

    public BadgeDb_Relation readUiElementsNotIn(@NonNull Collection<Integer> readUiElements) {
        return in(true, schema.readUiElements, readUiElements);
    }

    public final BadgeDb_Relation readUiElementsIn(@NonNull Integer... readUiElements) {
        return readUiElementsIn(Arrays.asList(readUiElements));
    }

    public final BadgeDb_Relation readUiElementsNotIn(@NonNull Integer... readUiElements) {
        return readUiElementsNotIn(Arrays.asList(readUiElements));
    }

    public BadgeDb_Relation readUiElementsLt(int readUiElements) {
        return where(schema.readUiElements, "<", readUiElements);
    }

    public BadgeDb_Relation readUiElementsLe(int readUiElements) {
        return where(schema.readUiElements, "<=", readUiElements);
    }

    public BadgeDb_Relation readUiElementsGt(int readUiElements) {
        return where(schema.readUiElements, ">", readUiElements);
    }

    public BadgeDb_Relation readUiElementsGe(int readUiElements) {
        return where(schema.readUiElements, ">=", readUiElements);
    }

    public BadgeDb_Relation readUiElementsBetween(int valueA, int valueB) {
        return whereBetween(schema.readUiElements, valueA, valueB);
    }

    public BadgeDb_Relation readEq(boolean read) {
        // read and uploaded have equality, set and order filters but no Between, as each is a
        // boolean.
        return where(schema.read, "=", read);
    }

    public BadgeDb_Relation readNotEq(boolean read) {
        return where(schema.read, "<>", read);
    }

    public BadgeDb_Relation readIn(@NonNull Collection<Boolean> read) {
        return in(false, schema.read, read);
    }

    public BadgeDb_Relation readNotIn(@NonNull Collection<Boolean> read) {
        return in(true, schema.read, read);
    }

    public final BadgeDb_Relation readIn(@NonNull Boolean... read) {
        return readIn(Arrays.asList(read));
    }

    public final BadgeDb_Relation readNotIn(@NonNull Boolean... read) {
        return readNotIn(Arrays.asList(read));
    }

    public BadgeDb_Relation readLt(boolean read) {
        // Ordering filters on a boolean column compare the stored values; readLt(true), for
        // example, matches rows not stored as true.
        return where(schema.read, "<", read);
    }

    public BadgeDb_Relation readLe(boolean read) {
        return where(schema.read, "<=", read);
    }

    public BadgeDb_Relation readGt(boolean read) {
        return where(schema.read, ">", read);
    }

    public BadgeDb_Relation readGe(boolean read) {
        return where(schema.read, ">=", read);
    }

    public BadgeDb_Relation uploadedEq(boolean uploaded) {
        // Same filter set as read, applied to the uploaded column.
        return where(schema.uploaded, "=", uploaded);
    }

    public BadgeDb_Relation uploadedNotEq(boolean uploaded) {
        return where(schema.uploaded, "<>", uploaded);
    }

    public BadgeDb_Relation uploadedIn(@NonNull Collection<Boolean> uploaded) {
        return in(false, schema.uploaded, uploaded);
    }

    public BadgeDb_Relation uploadedNotIn(@NonNull Collection<Boolean> uploaded) {
        return in(true, schema.uploaded, uploaded);
    }

    public final BadgeDb_Relation uploadedIn(@NonNull Boolean... uploaded) {
        return uploadedIn(Arrays.asList(uploaded));
    }

    public final BadgeDb_Relation uploadedNotIn(@NonNull Boolean... uploaded) {
        return uploadedNotIn(Arrays.asList(uploaded));
    }

    public BadgeDb_Relation uploadedLt(boolean uploaded) {
        return where(schema.uploaded, "<", uploaded);
    }

    public BadgeDb_Relation uploadedLe(boolean uploaded) {
        return where(schema.uploaded, "<=", uploaded);
    }

    public BadgeDb_Relation uploadedGt(boolean uploaded) {
        return where(schema.uploaded, ">", uploaded);
    }

    public BadgeDb_Relation uploadedGe(boolean uploaded) {
        return where(schema.uploaded, ">=", uploaded);
    }

    public BadgeDb_Relation idEq(@NonNull Long id) {
        // The primary-key filter; reload and upsertWithoutTransaction both rely on idEq to address
        // a single row.
        return where(schema.id, "=", id);
    }

    public BadgeDb_Relation idNotEq(@NonNull Long id) {
        return where(schema.id, "<>", id);
    }

    public BadgeDb_Relation idIn(@NonNull Collection<Long> id) {
        return in(false, schema.id, id);
    }

    public BadgeDb_Relation idNotIn(@NonNull Collection<Long> id) {
        return in(true, schema.id, id);
    }

    public final BadgeDb_Relation idIn(@NonNull Long... id) {
        return idIn(Arrays.asList(id));
    }

    public final BadgeDb_Relation idNotIn(@NonNull Long... id) {
        return idNotIn(Arrays.asList(id));
    }

    public BadgeDb_Relation idLt(@NonNull Long id) {
        return where(schema.id, "<", id);
    }

    public BadgeDb_Relation idLe(@NonNull Long id) {
        return where(schema.id, "<=", id);
    }

    public BadgeDb_Relation idGt(@NonNull Long id) {
        return where(schema.id, ">", id);
    }

    public BadgeDb_Relation idGe(@NonNull Long id) {
        return where(schema.id, ">=", id);
    }

    public BadgeDb_Relation idBetween(@NonNull Long valueA, @NonNull Long valueB) {
        return whereBetween(schema.id, valueA, valueB);
    }

    public BadgeDb_Relation orderByEntityTypeAsc() {
        // The schema column supplies the ascending term, and orderBy records it on this relation.
        return orderBy(schema.entityType.orderInAscending());
    }

    public BadgeDb_Relation orderByEntityTypeDesc() {
        return orderBy(schema.entityType.orderInDescending());
    }

    public BadgeDb_Relation orderByEntityIdAsc() {
        return orderBy(schema.entityId.orderInAscending());
    }

    public BadgeDb_Relation orderByEntityIdDesc() {
        return orderBy(schema.entityId.orderInDescending());
    }

    public BadgeDb_Relation orderByRoomIdAsc() {
        return orderBy(schema.roomId.orderInAscending());
    }

    public BadgeDb_Relation orderByRoomIdDesc() {
        return orderBy(schema.roomId.orderInDescending());
    }

    public BadgeDb_Relation orderByReadUiElementsAsc() {
        return orderBy(schema.readUiElements.orderInAscending());
    }

    public BadgeDb_Relation orderByReadUiElementsDesc() {
        return orderBy(schema.readUiElements.orderInDescending());
    }

    public BadgeDb_Relation orderByReadAsc() {
        return orderBy(schema.read.orderInAscending());
    }

    public BadgeDb_Relation orderByReadDesc() {
        return orderBy(schema.read.orderInDescending());
    }

    public BadgeDb_Relation orderByUploadedAsc() {
        return orderBy(schema.uploaded.orderInAscending());
    }

    public BadgeDb_Relation orderByUploadedDesc() {
        return orderBy(schema.uploaded.orderInDescending());
    }

    public BadgeDb_Relation orderByIdAsc() {
        // Orders by primary key ascending, the same column idEq and the upsert use to find a row.
        return orderBy(schema.id.orderInAscending());
    }

    public BadgeDb_Relation orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }
}
