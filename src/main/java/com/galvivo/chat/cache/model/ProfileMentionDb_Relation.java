/*
 * Represents a query over the ProfileMentionDb table and is the starting point for its selector,
 * updater and deleter, each built from this relation. Its id filters narrow the relation through
 * the base class helpers. reload reads a model back by id, and upsertWithoutTransaction writes a
 * model by updating a matching row or inserting a new one. The upsert begins no transaction
 * itself, so its update-then-insert pair is atomic only if the caller wraps it in one.
 */
package com.galvivo.chat.cache.model;

import android.content.ContentValues;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;

import java.util.Arrays;
import java.util.Collection;

public class ProfileMentionDb_Relation extends Relation<ProfileMentionDb, ProfileMentionDb_Relation> {

    /**
     * Column definitions shared with every selector, updater and deleter this relation creates
     * through their relation constructors.
     */
    final ProfileMentionDb_Schema schema;

    public ProfileMentionDb_Relation(OrmaConnection conn, ProfileMentionDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; the schema comes from the source relation.
     */
    public ProfileMentionDb_Relation(ProfileMentionDb_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public ProfileMentionDb_Relation clone() {
        return new ProfileMentionDb_Relation(this);
    }

    @NonNull
    @Override
    public ProfileMentionDb_Schema getSchema() {
        return schema;
    }

    /**
     * Reads the row with model's id through a fresh selector and returns that result. model.id
     * must be non-null because idEq takes a non-null id.
     */
    @CheckResult
    @NonNull
    public ProfileMentionDb reload(@NonNull ProfileMentionDb model) {
        return selector().idEq(model.id).value();
    }

    @NonNull
    @Override
    public ProfileMentionDb upsertWithoutTransaction(@NonNull
                                                             ProfileMentionDb model) {
        // Only the id goes into the values, since it is the table's single column; the same values
        // serve both the update and the insert.
        ContentValues values = new ContentValues();
        values.put("`id`", model.id != null ? model.id : null);
        // A null or 0 id skips the update and goes straight to the insert.
        if (model.id != null && model.id != 0) {
            // Updating row 5 with id 5 leaves it unchanged but still counts it as updated. A
            // non-zero count therefore shows the row exists, and it is read back by id.
            int updateCount = updater()
                    .idEq(model.id)
                    .putAll(values)
                    .execute();
            if (updateCount != 0) {
                return selector().idEq(model.id).value();
            }
        }
        // Reached when the id is null or 0 or no row had that id. The new row is loaded through
        // the row id that insert returns. For example, id 7 with no existing row inserts a row
        // with id 7 and returns it.
        long id = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, id);
    }

    /**
     * selector, updater and deleter each pass this relation to the new object's constructor.
     */
    @NonNull
    @Override
    public ProfileMentionDb_Selector selector() {
        return new ProfileMentionDb_Selector(this);
    }

    @NonNull
    @Override
    public ProfileMentionDb_Updater updater() {
        return new ProfileMentionDb_Updater(this);
    }

    @NonNull
    @Override
    public ProfileMentionDb_Deleter deleter() {
        return new ProfileMentionDb_Deleter(this);
    }

    /**
     * These filters return the relation, so more filters or a selector, updater or deleter call
     * can follow.
     */
    public ProfileMentionDb_Relation idEq(@NonNull Long id) {
        return where(schema.id, "=", id);
    }

    public ProfileMentionDb_Relation idNotEq(@NonNull Long id) {
        return where(schema.id, "<>", id);
    }

    /**
     * in(true, ...) turns the test into NOT IN; the varargs forms below wrap their values with
     * Arrays.asList.
     */
    public ProfileMentionDb_Relation idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    public ProfileMentionDb_Relation idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    public final ProfileMentionDb_Relation idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final ProfileMentionDb_Relation idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public ProfileMentionDb_Relation idLt(@NonNull Long id) {
        return where(schema.id, "<", id);
    }

    public ProfileMentionDb_Relation idLe(@NonNull Long id) {
        return where(schema.id, "<=", id);
    }

    public ProfileMentionDb_Relation idGt(@NonNull Long id) {
        return where(schema.id, ">", id);
    }

    public ProfileMentionDb_Relation idGe(@NonNull Long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * Lower bound first, then upper, as whereBetween receives them.
     */
    public ProfileMentionDb_Relation idBetween(@NonNull Long lower, @NonNull Long upper) {
        return whereBetween(schema.id, lower, upper);
    }
}
