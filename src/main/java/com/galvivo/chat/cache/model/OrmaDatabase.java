/*
 * Wraps one OrmaConnection as the app's database handle and gives out per-table helpers for the
 * nineteen model tables listed in SCHEMAS. Callers get an instance through
 * builder(context).build(), which passes SCHEMAS and the schema hash to the library and opens a
 * connection over them. Every helper after that is built from the same stored connection and the
 * matching *_Schema.INSTANCE, so all of them share one database: cursor mapping, model creation,
 * relations, selectors, updaters, deleters and inserters. Calls marked @WorkerThread touch the
 * database on the calling thread. The RxJava variants wrap the same work and run it only when
 * subscribed. Transactions are handed to the connection in exclusive and non-exclusive forms.
 */
package com.galvivo.chat.cache.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.Inserter;
import com.github.gfx.android.orma.ModelFactory;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.OrmaDatabaseBuilderBase;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * OrmaDatabase is database layer for orma ORM .
 */
public class OrmaDatabase implements DatabaseHandle {

    /**
     * Builder.getSchemaHash returns this value to the library. The field is read each time that
     * method runs, not copied at class load, so the value it holds when build() is called is the
     * one the library sees.
     */
    public static String SCHEMA_HASH = "677BDCA319656AD930366F9FAA948C273B863B1435B65283EB1B968443FE4C73";

    /**
     * The nineteen table schemas in a fixed order. The same list object goes to each
     * OrmaConnection that Builder.build creates and is returned by getSchemas, so the handle and
     * its connection describe the same tables. Arrays.asList gives a fixed-size list: set works,
     * but add and remove throw UnsupportedOperationException.
     */
    public static final List<Schema<?>> SCHEMAS = Arrays.asList(UserDb_Schema.INSTANCE, ContactDb_Schema.INSTANCE, RoomMemberListItemDb_Schema.INSTANCE, ProfileMentionDb_Schema.INSTANCE, RoomDb_Schema.INSTANCE, PushNotificationDb_Schema.INSTANCE, ChatMemberDb_Schema.INSTANCE, UserOnlineStatusDb_Schema.INSTANCE, ProfileDb_Schema.INSTANCE, RoomRecentDb_Schema.INSTANCE, PushDeliveredInfoDb_Schema.INSTANCE, ImageDb_Schema.INSTANCE, ChatMessageDb_Schema.INSTANCE, BadgeDb_Schema.INSTANCE, RoomListItemDb_Schema.INSTANCE, MediaItemDb_Schema.INSTANCE, ChatInvitationItemDb_Schema.INSTANCE, ChatMentionDb_Schema.INSTANCE, ChatDb_Schema.INSTANCE);

    /**
     * The single connection every helper here is built on. It is set once in the constructor and
     * never replaced, so all selectors, inserters and transactions from one instance reach the
     * same database.
     */
    private final OrmaConnection connection;

    /**
     * Direct construction accepts any connection as given. Builder.build is the path that pairs
     * the connection with SCHEMAS.
     */
    public OrmaDatabase(@NonNull OrmaConnection connection) {
        this.connection = connection;
    }

    /**
     * Entry point for creating an instance: configure the returned builder, then call build().
     * Each call returns a new, independent builder.
     */
    public static OrmaDatabase.Builder builder(@NonNull Context context) {
        return new OrmaDatabase.Builder(context);
    }

    /**
     * Get schemas managed the database
     * @return storage Schema list
     */
    @NonNull
    @Override
    public List<Schema<?>> getSchemas() {
        // Returns the shared static list itself, so every instance reports the same schemas
        // whichever connection it wraps.
        return SCHEMAS;
    }

    /**
     * Manually execute the migration process
     */
    public void migrate() throws SQLiteConstraintException {
        // Asks the connection for its writable database and discards the result. The migration the
        // Javadoc names is whatever the connection does when that database is first obtained, so
        // calling this early moves that cost to a chosen time and thread.
        // SQLiteConstraintException is unchecked, so the throws clause documents it without
        // forcing callers to catch it.
        connection.getWritableDatabase();
    }

    /**
     * Get the connection of the database
     * @return orma connection
     */
    @NonNull
    @Override
    public OrmaConnection getConnection() {
        // Hands out the live connection itself. Work done through it bypasses the helpers here but
        // still shares their database.
        return connection;
    }

    /**
     * Execute the block in an exclusive transaction
     * @param op the execution block to be executed in a transaction
     */
    @WorkerThread
    public void transactionSync(@NonNull final Runnable op) {
        // Runs op inside one exclusive transaction on the calling thread and returns when that
        // transaction ends; committing or rolling back is left to the connection. Per the
        // @WorkerThread mark this blocks, so call it from a background thread.
        connection.transactionSync(op);
    }

    /**
     * Create a Completable for an exclusive transaction
     * @param op the execution block to be executed in a transaction
     * @return a Completable which executes a transaction
     */
    @CheckResult
    public Completable transactionAsCompletable(@NonNull final Runnable op) {
        // Completable.fromRunnable defers the work: nothing runs at this call, each subscription
        // starts a new exclusive transaction, and an exception thrown by op reaches onError
        // instead of the caller.
        return Completable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                // Runs on whichever thread the subscription happens on, so pairing it with
                // subscribeOn and a background scheduler keeps the transaction off the main
                // thread.
                transactionSync(op);
            }
        });
    }

    /**
     * Execute the block in a non-exclusive transaction
     * @param op the execution block to be executed in a transaction
     */
    public void transactionNonExclusiveSync(@NonNull final Runnable op) {
        // Same shape as transactionSync but uses the connection's non-exclusive transaction mode.
        // How the two modes differ is decided inside OrmaConnection, not here.
        connection.transactionNonExclusiveSync(op);
    }

    /**
     * Create a Completable for a non-exclusive transaction
     * @param op the execution block to be executed in a transaction
     * @return a Completable which executes a transaction
     */
    @CheckResult
    public Completable transactionNonExclusiveAsCompletable(@NonNull final Runnable op) {
        // Deferred wrapper for the non-exclusive form, with the same subscription rules as
        // transactionAsCompletable: one transaction per subscribe, and errors go to onError.
        return Completable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                transactionNonExclusiveSync(op);
            }
        });
    }

    /**
     * Delete all models in the database.
     * !!use it Carefully!!
     */
    public void deleteAll() {
        // Delegates to the connection, which holds SCHEMAS when it was made through Builder. There
        // is no undo, and no count of removed rows comes back.
        connection.deleteAll();
    }

    /* ORM Table Operation Methods */

    @NonNull
    public UserDb newUserDbFromCursor(@NonNull Cursor cursor) {
        // Builds a UserDb from the cursor's current row, reading columns from index 0 on. The
        // cursor must already sit on a row, and its first columns must be this table's in schema
        // order. In a joined cursor where other columns come first, the fields would be read from
        // the wrong columns.
        return UserDb_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public UserDb createUserDb(@NonNull ModelFactory<UserDb> factory) {
        return connection.createModel(UserDb_Schema.INSTANCE, factory);
    }

    /**
     * Returns a fresh relation object on every call, tied to this connection and schema. Nothing
     * is kept between calls, so conditions added to one relation never show up in another.
     */
    @NonNull
    public UserDb_Relation relationOfUserDb() {
        return new UserDb_Relation(connection, UserDb_Schema.INSTANCE);
    }

    /**
     * Creating the selector runs no SQL. The query runs only when the returned object is read,
     * which is why this factory carries no worker-thread mark.
     */
    @NonNull
    public UserDb_Selector selectFromUserDb() {
        return new UserDb_Selector(connection, UserDb_Schema.INSTANCE);
    }

    /**
     * Conditions and new values are gathered on the returned updater. No row changes until it is
     * executed.
     */
    @NonNull
    @WorkerThread
    public UserDb_Updater updateUserDb() {
        return new UserDb_Updater(connection, UserDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public UserDb_Deleter deleteFromUserDb() {
        return new UserDb_Deleter(connection, UserDb_Schema.INSTANCE);
    }

    /**
     * One-shot insert using the default inserter, that is OnConflict.NONE with withoutAutoId true.
     * executeAndClose both runs the statement and releases it, then returns the long from the
     * insert. NONE adds no conflict clause, so a key clash is left to SQLite's default constraint
     * handling rather than being ignored or replacing the old row.
     */
    @WorkerThread
    public long insertIntoUserDb(@NonNull UserDb model) {
        return prepareInsertIntoUserDb().executeAndClose(model);
    }

    /**
     * Overload chain: the no-argument form becomes (NONE, true), the one-argument form becomes
     * (given algorithm, true), and only the two-argument form reaches the Inserter constructor. A
     * change to the defaults therefore belongs in the shorter overloads.
     */
    @WorkerThread
    public Inserter<UserDb> prepareInsertIntoUserDb() {
        return prepareInsertIntoUserDb(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<UserDb> prepareInsertIntoUserDb(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoUserDb(onConflictAlgorithm, true);
    }

    /**
     * The returned inserter is not closed here and can be reused, for example for a batch of users
     * inside transactionSync. The caller owns it and must close it; insertIntoUserDb does this
     * through executeAndClose.
     */
    @WorkerThread
    public Inserter<UserDb> prepareInsertIntoUserDb(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new Inserter<>(connection, UserDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<Inserter<UserDb>> prepareInsertIntoUserDbAsSingle() {
        return prepareInsertIntoUserDbAsSingle(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<Inserter<UserDb>> prepareInsertIntoUserDbAsSingle(final @OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoUserDbAsSingle(onConflictAlgorithm, true);
    }

    @CheckResult
    public Single<Inserter<UserDb>> prepareInsertIntoUserDbAsSingle(final @OnConflict int onConflictAlgorithm, final boolean withoutAutoId) {
        // Single.fromCallable defers the work. The inserter is built when someone subscribes, on
        // that subscriber's thread, and each subscription yields a new inserter. An exception
        // thrown while building it reaches onError.
        return Single.fromCallable(new Callable<Inserter<UserDb>>() {
            @Override
            public Inserter<UserDb> call() throws Exception {
                // Builds the Inserter directly instead of calling prepareInsertIntoUserDb, so the
                // synchronous and Single paths share only their arguments. Editing one does not
                // change the other.
                return new Inserter<>(connection, UserDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @NonNull
    public ContactDb newContactDbFromCursor(@NonNull Cursor cursor) {
        // The start offset is fixed at 0. A cursor whose contact columns begin later, after other
        // columns, cannot be mapped with this helper.
        return ContactDb_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public ContactDb createContactDb(@NonNull ModelFactory<ContactDb> factory) {
        // Returns whatever model the connection produces from the factory; the factory itself is
        // passed through untouched.
        return connection.createModel(ContactDb_Schema.INSTANCE, factory);
    }

    @NonNull
    public ContactDb_Relation relationOfContactDb() {
        // The relation holds both the connection and ContactDb_Schema.INSTANCE. Every query later
        // made on it runs against that pair.
        return new ContactDb_Relation(connection, ContactDb_Schema.INSTANCE);
    }

    @NonNull
    public ContactDb_Selector selectFromContactDb() {
        return new ContactDb_Selector(connection, ContactDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ContactDb_Updater updateContactDb() {
        // Only builds the updater. Which contact rows change, and to what values, is set on it
        // before it is executed.
        return new ContactDb_Updater(connection, ContactDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ContactDb_Deleter deleteFromContactDb() {
        // Nothing is deleted until the returned deleter is executed. Add conditions first to
        // narrow which contact rows are removed.
        return new ContactDb_Deleter(connection, ContactDb_Schema.INSTANCE);
    }

    @WorkerThread
    public long insertIntoContactDb(@NonNull ContactDb model) {
        // The inserter is closed straight after a single row. Inserting many contacts this way
        // prepares a new statement for each row, while one inserter from
        // prepareInsertIntoContactDb can serve them all.
        return prepareInsertIntoContactDb().executeAndClose(model);
    }

    @WorkerThread
    public Inserter<ContactDb> prepareInsertIntoContactDb() {
        return prepareInsertIntoContactDb(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<ContactDb> prepareInsertIntoContactDb(@OnConflict int onConflictAlgorithm) {
        // Example: prepareInsertIntoContactDb(OnConflict.IGNORE) calls the two-argument form with
        // (IGNORE, true). The caller picks the conflict rule but not the id flag.
        return prepareInsertIntoContactDb(onConflictAlgorithm, true);
    }

    @WorkerThread
    public Inserter<ContactDb> prepareInsertIntoContactDb(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // withoutAutoId reaches the Inserter unchanged. Only callers of this two-argument form can
        // pass false.
        return new Inserter<>(connection, ContactDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<Inserter<ContactDb>> prepareInsertIntoContactDbAsSingle() {
        return prepareInsertIntoContactDbAsSingle(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<Inserter<ContactDb>> prepareInsertIntoContactDbAsSingle(final @OnConflict int onConflictAlgorithm) {
        // Single form for one chosen conflict rule. It fills in true for withoutAutoId and defers
        // to the three-argument Single builder.
        return prepareInsertIntoContactDbAsSingle(onConflictAlgorithm, true);
    }

    @CheckResult
    public Single<Inserter<ContactDb>> prepareInsertIntoContactDbAsSingle(final @OnConflict int onConflictAlgorithm, final boolean withoutAutoId) {
        // A Single that is never subscribed never builds an inserter. @CheckResult flags any call
        // site that drops the returned Single.
        return Single.fromCallable(new Callable<Inserter<ContactDb>>() {
            @Override
            public Inserter<ContactDb> call() throws Exception {
                return new Inserter<>(connection, ContactDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @NonNull
    public RoomMemberListItemDb newRoomMemberListItemDbFromCursor(@NonNull Cursor cursor) {
        // Android cursors throw when read before the first row or after the last. Make sure
        // moveToFirst or moveToNext returned true before mapping a RoomMemberListItemDb.
        return RoomMemberListItemDb_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public RoomMemberListItemDb createRoomMemberListItemDb(@NonNull ModelFactory<RoomMemberListItemDb> factory) {
        // The factory goes straight to the connection, which decides when to call it. Because the
        // model is stored there, this must run off the main thread.
        return connection.createModel(RoomMemberListItemDb_Schema.INSTANCE, factory);
    }

    @NonNull
    public RoomMemberListItemDb_Relation relationOfRoomMemberListItemDb() {
        // No database access happens here. The relation is only an object wrapping the connection
        // and RoomMemberListItemDb_Schema.INSTANCE.
        return new RoomMemberListItemDb_Relation(connection, RoomMemberListItemDb_Schema.INSTANCE);
    }

    @NonNull
    public RoomMemberListItemDb_Selector selectFromRoomMemberListItemDb() {
        return new RoomMemberListItemDb_Selector(connection, RoomMemberListItemDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public RoomMemberListItemDb_Updater updateRoomMemberListItemDb() {
        // The updater is bound to the room member list table through its schema instance, so the
        // rows it changes are always from that table.
        return new RoomMemberListItemDb_Updater(connection, RoomMemberListItemDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public RoomMemberListItemDb_Deleter deleteFromRoomMemberListItemDb() {
        return new RoomMemberListItemDb_Deleter(connection, RoomMemberListItemDb_Schema.INSTANCE);
    }

    @WorkerThread
    public long insertIntoRoomMemberListItemDb(@NonNull RoomMemberListItemDb model) {
        // Runs the INSERT on the calling thread and returns only after the row is written or the
        // insert throws.
        return prepareInsertIntoRoomMemberListItemDb().executeAndClose(model);
    }

    @WorkerThread
    public Inserter<RoomMemberListItemDb> prepareInsertIntoRoomMemberListItemDb() {
        // Fixed defaults for room member list items: no conflict clause, and withoutAutoId true.
        return prepareInsertIntoRoomMemberListItemDb(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<RoomMemberListItemDb> prepareInsertIntoRoomMemberListItemDb(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoRoomMemberListItemDb(onConflictAlgorithm, true);
    }

    @WorkerThread
    public Inserter<RoomMemberListItemDb> prepareInsertIntoRoomMemberListItemDb(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // Every room member list item inserter starts from this constructor call, whichever
        // synchronous overload the caller picked.
        return new Inserter<>(connection, RoomMemberListItemDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<Inserter<RoomMemberListItemDb>> prepareInsertIntoRoomMemberListItemDbAsSingle() {
        return prepareInsertIntoRoomMemberListItemDbAsSingle(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<Inserter<RoomMemberListItemDb>> prepareInsertIntoRoomMemberListItemDbAsSingle(final @OnConflict int onConflictAlgorithm) {
        // Example: an argument of OnConflict.REPLACE becomes (REPLACE, true) and then a deferred
        // Single; no inserter exists until subscription.
        return prepareInsertIntoRoomMemberListItemDbAsSingle(onConflictAlgorithm, true);
    }

    @CheckResult
    public Single<Inserter<RoomMemberListItemDb>> prepareInsertIntoRoomMemberListItemDbAsSingle(final @OnConflict int onConflictAlgorithm, final boolean withoutAutoId) {
        // The arguments are declared final so the anonymous Callable can capture them. They are
        // read only when call() runs after subscription.
        return Single.fromCallable(new Callable<Inserter<RoomMemberListItemDb>>() {
            @Override
            public Inserter<RoomMemberListItemDb> call() throws Exception {
                return new Inserter<>(connection, RoomMemberListItemDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @NonNull
    public ProfileMentionDb newProfileMentionDbFromCursor(@NonNull Cursor cursor) {
        // Mapping reads one row; loop with moveToNext and call this once per row to collect
        // several ProfileMentionDb models.
        return ProfileMentionDb_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public ProfileMentionDb createProfileMentionDb(@NonNull ModelFactory<ProfileMentionDb> factory) {
        // Storing through the connection is database work, hence the worker-thread mark; the
        // non-null result is whatever the connection returns.
        return connection.createModel(ProfileMentionDb_Schema.INSTANCE, factory);
    }

    @NonNull
    public ProfileMentionDb_Relation relationOfProfileMentionDb() {
        // Each call returns a new relation for profile mentions, so holding one and calling again
        // gives two independent objects.
        return new ProfileMentionDb_Relation(connection, ProfileMentionDb_Schema.INSTANCE);
    }

    @NonNull
    public ProfileMentionDb_Selector selectFromProfileMentionDb() {
        // A selector built here sees the rows that exist when it runs, not when it was created,
        // because no query runs at creation.
        return new ProfileMentionDb_Selector(connection, ProfileMentionDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ProfileMentionDb_Updater updateProfileMentionDb() {
        // Change values are gathered on the returned updater and applied only when it is executed
        // against the profile mention table.
        return new ProfileMentionDb_Updater(connection, ProfileMentionDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ProfileMentionDb_Deleter deleteFromProfileMentionDb() {
        // The deleter removes rows only when executed. Building one and dropping it has no effect
        // on the table.
        return new ProfileMentionDb_Deleter(connection, ProfileMentionDb_Schema.INSTANCE);
    }

    @WorkerThread
    public long insertIntoProfileMentionDb(@NonNull ProfileMentionDb model) {
        // Returns the long from the single insert; the statement is released before this method
        // returns, even though only one row was written.
        return prepareInsertIntoProfileMentionDb().executeAndClose(model);
    }

    @WorkerThread
    public Inserter<ProfileMentionDb> prepareInsertIntoProfileMentionDb() {
        // Delegates with NONE and true; it is the shortest path to an inserter the caller keeps
        // and must close.
        return prepareInsertIntoProfileMentionDb(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<ProfileMentionDb> prepareInsertIntoProfileMentionDb(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoProfileMentionDb(onConflictAlgorithm, true);
    }

    @WorkerThread
    public Inserter<ProfileMentionDb> prepareInsertIntoProfileMentionDb(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // Both int and boolean arguments are forwarded as-is. onConflictAlgorithm is expected to
        // be one of the OnConflict constants, as its annotation declares.
        return new Inserter<>(connection, ProfileMentionDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<Inserter<ProfileMentionDb>> prepareInsertIntoProfileMentionDbAsSingle() {
        return prepareInsertIntoProfileMentionDbAsSingle(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<Inserter<ProfileMentionDb>> prepareInsertIntoProfileMentionDbAsSingle(final @OnConflict int onConflictAlgorithm) {
        // Only the conflict rule is chosen here; the id flag is always true on this path.
        return prepareInsertIntoProfileMentionDbAsSingle(onConflictAlgorithm, true);
    }

    @CheckResult
    public Single<Inserter<ProfileMentionDb>> prepareInsertIntoProfileMentionDbAsSingle(final @OnConflict int onConflictAlgorithm, final boolean withoutAutoId) {
        // Each subscribe call runs call() again, so subscribing twice gives two separate
        // inserters, each of which must be closed.
        return Single.fromCallable(new Callable<Inserter<ProfileMentionDb>>() {
            @Override
            public Inserter<ProfileMentionDb> call() throws Exception {
                return new Inserter<>(connection, ProfileMentionDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @NonNull
    public RoomDb newRoomDbFromCursor(@NonNull Cursor cursor) {
        // Reads a RoomDb from index 0 of the current row, so projections must list the room
        // table's columns first and in schema order.
        return RoomDb_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public RoomDb createRoomDb(@NonNull ModelFactory<RoomDb> factory) {
        // Returns the model produced by the connection from the factory; any exception from the
        // factory or the insert propagates to the caller.
        return connection.createModel(RoomDb_Schema.INSTANCE, factory);
    }

    @NonNull
    public RoomDb_Relation relationOfRoomDb() {
        // The relation combines the stored connection with RoomDb_Schema.INSTANCE; it works only
        // for rooms.
        return new RoomDb_Relation(connection, RoomDb_Schema.INSTANCE);
    }

    @NonNull
    public RoomDb_Selector selectFromRoomDb() {
        // Room queries built on this selector run lazily, when the selector is read.
        return new RoomDb_Selector(connection, RoomDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public RoomDb_Updater updateRoomDb() {
        // Creating the updater sets no values. An updater executed without conditions targets the
        // whole room table, so narrow it first.
        return new RoomDb_Updater(connection, RoomDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public RoomDb_Deleter deleteFromRoomDb() {
        // Deleting rooms happens only when the returned deleter is executed, and runs on the
        // thread that executes it.
        return new RoomDb_Deleter(connection, RoomDb_Schema.INSTANCE);
    }

    @WorkerThread
    public long insertIntoRoomDb(@NonNull RoomDb model) {
        // Convenience for a single room. For many rooms inside one transaction, a kept inserter
        // avoids preparing a statement per row.
        return prepareInsertIntoRoomDb().executeAndClose(model);
    }

    @WorkerThread
    public Inserter<RoomDb> prepareInsertIntoRoomDb() {
        return prepareInsertIntoRoomDb(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<RoomDb> prepareInsertIntoRoomDb(@OnConflict int onConflictAlgorithm) {
        // The one-argument overload keeps withoutAutoId at true, matching the no-argument default.
        return prepareInsertIntoRoomDb(onConflictAlgorithm, true);
    }

    @WorkerThread
    public Inserter<RoomDb> prepareInsertIntoRoomDb(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // The constructor call here is the only place the synchronous room inserters are made;
        // both shorter overloads end here.
        return new Inserter<>(connection, RoomDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<Inserter<RoomDb>> prepareInsertIntoRoomDbAsSingle() {
        // The no-argument Single: NONE and true, then deferred construction on subscription.
        return prepareInsertIntoRoomDbAsSingle(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<Inserter<RoomDb>> prepareInsertIntoRoomDbAsSingle(final @OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoRoomDbAsSingle(onConflictAlgorithm, true);
    }

    @CheckResult
    public Single<Inserter<RoomDb>> prepareInsertIntoRoomDbAsSingle(final @OnConflict int onConflictAlgorithm, final boolean withoutAutoId) {
        // The Callable body runs on the subscriber's thread. Use subscribeOn for a background
        // scheduler if the inserter will be used right away.
        return Single.fromCallable(new Callable<Inserter<RoomDb>>() {
            @Override
            public Inserter<RoomDb> call() throws Exception {
                return new Inserter<>(connection, RoomDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @NonNull
    public PushNotificationDb newPushNotificationDbFromCursor(@NonNull Cursor cursor) {
        // Maps a PushNotificationDb from the current row at offset 0; the cursor itself is neither
        // moved nor closed here.
        return PushNotificationDb_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public PushNotificationDb createPushNotificationDb(@NonNull ModelFactory<PushNotificationDb> factory) {
        // The connection creates and stores the notification model; this wrapper only selects the
        // schema.
        return connection.createModel(PushNotificationDb_Schema.INSTANCE, factory);
    }

    @NonNull
    public PushNotificationDb_Relation relationOfPushNotificationDb() {
        // Returns a new relation object for push notifications, bound to this instance's
        // connection.
        return new PushNotificationDb_Relation(connection, PushNotificationDb_Schema.INSTANCE);
    }

    @NonNull
    public PushNotificationDb_Selector selectFromPushNotificationDb() {
        // Pure object creation; safe to call on any thread because the @WorkerThread mark is
        // absent and no SQL runs until the selector is read.
        return new PushNotificationDb_Selector(connection, PushNotificationDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public PushNotificationDb_Updater updatePushNotificationDb() {
        // The updater targets the push notification table only, through its schema instance.
        return new PushNotificationDb_Updater(connection, PushNotificationDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public PushNotificationDb_Deleter deleteFromPushNotificationDb() {
        // The returned deleter is inert until executed; conditions decide which notification rows
        // are removed.
        return new PushNotificationDb_Deleter(connection, PushNotificationDb_Schema.INSTANCE);
    }

    @WorkerThread
    public long insertIntoPushNotificationDb(@NonNull PushNotificationDb model) {
        // Single-row insert; the default inserter is made, used once and closed within this call.
        return prepareInsertIntoPushNotificationDb().executeAndClose(model);
    }

    @WorkerThread
    public Inserter<PushNotificationDb> prepareInsertIntoPushNotificationDb() {
        // Fixed defaults for push notifications: NONE and true.
        return prepareInsertIntoPushNotificationDb(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<PushNotificationDb> prepareInsertIntoPushNotificationDb(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoPushNotificationDb(onConflictAlgorithm, true);
    }

    @WorkerThread
    public Inserter<PushNotificationDb> prepareInsertIntoPushNotificationDb(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // withoutAutoId passes through unchanged, and only this overload lets the caller set it to
        // false.
        return new Inserter<>(connection, PushNotificationDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<Inserter<PushNotificationDb>> prepareInsertIntoPushNotificationDbAsSingle() {
        return prepareInsertIntoPushNotificationDbAsSingle(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<Inserter<PushNotificationDb>> prepareInsertIntoPushNotificationDbAsSingle(final @OnConflict int onConflictAlgorithm) {
        // The conflict rule comes from the caller; true is filled in for the id flag.
        return prepareInsertIntoPushNotificationDbAsSingle(onConflictAlgorithm, true);
    }

    @CheckResult
    public Single<Inserter<PushNotificationDb>> prepareInsertIntoPushNotificationDbAsSingle(final @OnConflict int onConflictAlgorithm, final boolean withoutAutoId) {
        // Deferred: a notification inserter exists only after subscription, and any exception
        // during construction goes to onError.
        return Single.fromCallable(new Callable<Inserter<PushNotificationDb>>() {
            @Override
            public Inserter<PushNotificationDb> call() throws Exception {
                return new Inserter<>(connection, PushNotificationDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @NonNull
    public ChatMemberDb newChatMemberDbFromCursor(@NonNull Cursor cursor) {
        // Reads a ChatMemberDb from the current row starting at column 0; any extra trailing
        // columns in the cursor are not used by this mapping.
        return ChatMemberDb_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public ChatMemberDb createChatMemberDb(@NonNull ModelFactory<ChatMemberDb> factory) {
        // Passes the factory and ChatMemberDb_Schema.INSTANCE to the connection, which does the
        // work on the calling thread.
        return connection.createModel(ChatMemberDb_Schema.INSTANCE, factory);
    }

    @NonNull
    public ChatMemberDb_Relation relationOfChatMemberDb() {
        // New relation per call, all sharing this instance's single connection.
        return new ChatMemberDb_Relation(connection, ChatMemberDb_Schema.INSTANCE);
    }

    @NonNull
    public ChatMemberDb_Selector selectFromChatMemberDb() {
        return new ChatMemberDb_Selector(connection, ChatMemberDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ChatMemberDb_Updater updateChatMemberDb() {
        // The updater for chat members is created empty; values and conditions are set before
        // executing.
        return new ChatMemberDb_Updater(connection, ChatMemberDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ChatMemberDb_Deleter deleteFromChatMemberDb() {
        // Deletion of chat members is deferred to the returned deleter's execution.
        return new ChatMemberDb_Deleter(connection, ChatMemberDb_Schema.INSTANCE);
    }

    @WorkerThread
    public long insertIntoChatMemberDb(@NonNull ChatMemberDb model) {
        // Returns the insert's long result after closing the inserter, so nothing stays open after
        // this call.
        return prepareInsertIntoChatMemberDb().executeAndClose(model);
    }

    @WorkerThread
    public Inserter<ChatMemberDb> prepareInsertIntoChatMemberDb() {
        // Routes through the one-argument overload? No: it jumps straight to the two-argument form
        // with NONE and true.
        return prepareInsertIntoChatMemberDb(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<ChatMemberDb> prepareInsertIntoChatMemberDb(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoChatMemberDb(onConflictAlgorithm, true);
    }

    @WorkerThread
    public Inserter<ChatMemberDb> prepareInsertIntoChatMemberDb(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // The only synchronous place that makes a chat member inserter; both shorter overloads end
        // here.
        return new Inserter<>(connection, ChatMemberDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<Inserter<ChatMemberDb>> prepareInsertIntoChatMemberDbAsSingle() {
        return prepareInsertIntoChatMemberDbAsSingle(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<Inserter<ChatMemberDb>> prepareInsertIntoChatMemberDbAsSingle(final @OnConflict int onConflictAlgorithm) {
        // Example: OnConflict.IGNORE becomes (IGNORE, true), then a Single that builds the
        // inserter on subscription.
        return prepareInsertIntoChatMemberDbAsSingle(onConflictAlgorithm, true);
    }

    @CheckResult
    public Single<Inserter<ChatMemberDb>> prepareInsertIntoChatMemberDbAsSingle(final @OnConflict int onConflictAlgorithm, final boolean withoutAutoId) {
        // Each subscription builds its own inserter; sharing one across subscribers needs caching
        // outside this method.
        return Single.fromCallable(new Callable<Inserter<ChatMemberDb>>() {
            @Override
            public Inserter<ChatMemberDb> call() throws Exception {
                return new Inserter<>(connection, ChatMemberDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @NonNull
    public UserOnlineStatusDb newUserOnlineStatusDbFromCursor(@NonNull Cursor cursor) {
        // Maps a UserOnlineStatusDb at offset 0; the cursor must contain that table's columns
        // first.
        return UserOnlineStatusDb_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public UserOnlineStatusDb createUserOnlineStatusDb(@NonNull ModelFactory<UserOnlineStatusDb> factory) {
        // Creation goes through the connection, so it blocks the calling thread until the row is
        // stored.
        return connection.createModel(UserOnlineStatusDb_Schema.INSTANCE, factory);
    }

    @NonNull
    public UserOnlineStatusDb_Relation relationOfUserOnlineStatusDb() {
        // Relation object for online status rows, built around the shared connection.
        return new UserOnlineStatusDb_Relation(connection, UserOnlineStatusDb_Schema.INSTANCE);
    }

    @NonNull
    public UserOnlineStatusDb_Selector selectFromUserOnlineStatusDb() {
        // No SQL is issued here; online status rows are read when the selector is consumed.
        return new UserOnlineStatusDb_Selector(connection, UserOnlineStatusDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public UserOnlineStatusDb_Updater updateUserOnlineStatusDb() {
        // Values and conditions for online status updates are set on the returned object, then
        // executed.
        return new UserOnlineStatusDb_Updater(connection, UserOnlineStatusDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public UserOnlineStatusDb_Deleter deleteFromUserOnlineStatusDb() {
        // Rows are removed only when the returned deleter is executed.
        return new UserOnlineStatusDb_Deleter(connection, UserOnlineStatusDb_Schema.INSTANCE);
    }

    @WorkerThread
    public long insertIntoUserOnlineStatusDb(@NonNull UserOnlineStatusDb model) {
        // One row in, one long out; the inserter is closed before returning.
        return prepareInsertIntoUserOnlineStatusDb().executeAndClose(model);
    }

    @WorkerThread
    public Inserter<UserOnlineStatusDb> prepareInsertIntoUserOnlineStatusDb() {
        // NONE adds no conflict clause, so an online status row that clashes on a unique key is
        // left to SQLite's default constraint handling.
        return prepareInsertIntoUserOnlineStatusDb(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<UserOnlineStatusDb> prepareInsertIntoUserOnlineStatusDb(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoUserOnlineStatusDb(onConflictAlgorithm, true);
    }

    @WorkerThread
    public Inserter<UserOnlineStatusDb> prepareInsertIntoUserOnlineStatusDb(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // Both flags go to the Inserter constructor without checks.
        return new Inserter<>(connection, UserOnlineStatusDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<Inserter<UserOnlineStatusDb>> prepareInsertIntoUserOnlineStatusDbAsSingle() {
        return prepareInsertIntoUserOnlineStatusDbAsSingle(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<Inserter<UserOnlineStatusDb>> prepareInsertIntoUserOnlineStatusDbAsSingle(final @OnConflict int onConflictAlgorithm) {
        // Chosen conflict rule, withoutAutoId true, deferred construction.
        return prepareInsertIntoUserOnlineStatusDbAsSingle(onConflictAlgorithm, true);
    }

    @CheckResult
    public Single<Inserter<UserOnlineStatusDb>> prepareInsertIntoUserOnlineStatusDbAsSingle(final @OnConflict int onConflictAlgorithm, final boolean withoutAutoId) {
        // Construction happens inside call(), so the subscriber's scheduler decides the thread.
        return Single.fromCallable(new Callable<Inserter<UserOnlineStatusDb>>() {
            @Override
            public Inserter<UserOnlineStatusDb> call() throws Exception {
                return new Inserter<>(connection, UserOnlineStatusDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @NonNull
    public ProfileDb newProfileDbFromCursor(@NonNull Cursor cursor) {
        // Reads ProfileDb fields from the current cursor row at index 0.
        return ProfileDb_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public ProfileDb createProfileDb(@NonNull ModelFactory<ProfileDb> factory) {
        // The connection uses the factory to produce the stored profile; the non-null result comes
        // back from the connection.
        return connection.createModel(ProfileDb_Schema.INSTANCE, factory);
    }

    @NonNull
    public ProfileDb_Relation relationOfProfileDb() {
        // Fresh relation per call for profiles.
        return new ProfileDb_Relation(connection, ProfileDb_Schema.INSTANCE);
    }

    @NonNull
    public ProfileDb_Selector selectFromProfileDb() {
        // Profile queries run lazily when the selector is read.
        return new ProfileDb_Selector(connection, ProfileDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ProfileDb_Updater updateProfileDb() {
        // Profile updates are applied only when the returned updater is executed.
        return new ProfileDb_Updater(connection, ProfileDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ProfileDb_Deleter deleteFromProfileDb() {
        // Profile rows go only when the deleter is executed.
        return new ProfileDb_Deleter(connection, ProfileDb_Schema.INSTANCE);
    }

    @WorkerThread
    public long insertIntoProfileDb(@NonNull ProfileDb model) {
        // Default one-shot insert for a single profile; the statement is closed straight after it
        // runs.
        return prepareInsertIntoProfileDb().executeAndClose(model);
    }

    @WorkerThread
    public Inserter<ProfileDb> prepareInsertIntoProfileDb() {
        // Defaults for profiles: NONE and true.
        return prepareInsertIntoProfileDb(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<ProfileDb> prepareInsertIntoProfileDb(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoProfileDb(onConflictAlgorithm, true);
    }

    @WorkerThread
    public Inserter<ProfileDb> prepareInsertIntoProfileDb(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // The constructor call shared by every synchronous profile inserter overload.
        return new Inserter<>(connection, ProfileDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<Inserter<ProfileDb>> prepareInsertIntoProfileDbAsSingle() {
        return prepareInsertIntoProfileDbAsSingle(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<Inserter<ProfileDb>> prepareInsertIntoProfileDbAsSingle(final @OnConflict int onConflictAlgorithm) {
        // Conflict rule from the caller, id flag fixed at true.
        return prepareInsertIntoProfileDbAsSingle(onConflictAlgorithm, true);
    }

    @CheckResult
    public Single<Inserter<ProfileDb>> prepareInsertIntoProfileDbAsSingle(final @OnConflict int onConflictAlgorithm, final boolean withoutAutoId) {
        // Nothing is built before subscription; each subscription yields a new profile inserter.
        return Single.fromCallable(new Callable<Inserter<ProfileDb>>() {
            @Override
            public Inserter<ProfileDb> call() throws Exception {
                return new Inserter<>(connection, ProfileDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @NonNull
    public RoomRecentDb newRoomRecentDbFromCursor(@NonNull Cursor cursor) {
        // Maps one RoomRecentDb at offset 0 from the cursor's current row.
        return RoomRecentDb_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public RoomRecentDb createRoomRecentDb(@NonNull ModelFactory<RoomRecentDb> factory) {
        // Stores through the connection on the calling thread; factory exceptions propagate.
        return connection.createModel(RoomRecentDb_Schema.INSTANCE, factory);
    }

    @NonNull
    public RoomRecentDb_Relation relationOfRoomRecentDb() {
        // A new relation for recent rooms, tied to this connection.
        return new RoomRecentDb_Relation(connection, RoomRecentDb_Schema.INSTANCE);
    }

    @NonNull
    public RoomRecentDb_Selector selectFromRoomRecentDb() {
        // Selector creation has no database cost; the query runs when the selector is read.
        return new RoomRecentDb_Selector(connection, RoomRecentDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public RoomRecentDb_Updater updateRoomRecentDb() {
        // Updater for recent rooms; nothing changes until it is executed.
        return new RoomRecentDb_Updater(connection, RoomRecentDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public RoomRecentDb_Deleter deleteFromRoomRecentDb() {
        // Deleter for recent rooms; inert until executed.
        return new RoomRecentDb_Deleter(connection, RoomRecentDb_Schema.INSTANCE);
    }

    @WorkerThread
    public long insertIntoRoomRecentDb(@NonNull RoomRecentDb model) {
        // One row, closed immediately; for many rows prefer a kept inserter within one
        // transaction.
        return prepareInsertIntoRoomRecentDb().executeAndClose(model);
    }

    @WorkerThread
    public Inserter<RoomRecentDb> prepareInsertIntoRoomRecentDb() {
        // NONE and true, the same defaults as every other table here.
        return prepareInsertIntoRoomRecentDb(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<RoomRecentDb> prepareInsertIntoRoomRecentDb(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoRoomRecentDb(onConflictAlgorithm, true);
    }

    @WorkerThread
    public Inserter<RoomRecentDb> prepareInsertIntoRoomRecentDb(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // withoutAutoId is forwarded unchanged to the recent room inserter.
        return new Inserter<>(connection, RoomRecentDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<Inserter<RoomRecentDb>> prepareInsertIntoRoomRecentDbAsSingle() {
        return prepareInsertIntoRoomRecentDbAsSingle(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<Inserter<RoomRecentDb>> prepareInsertIntoRoomRecentDbAsSingle(final @OnConflict int onConflictAlgorithm) {
        // Example: passing REPLACE yields (REPLACE, true) and a deferred Single.
        return prepareInsertIntoRoomRecentDbAsSingle(onConflictAlgorithm, true);
    }

    @CheckResult
    public Single<Inserter<RoomRecentDb>> prepareInsertIntoRoomRecentDbAsSingle(final @OnConflict int onConflictAlgorithm, final boolean withoutAutoId) {
        // Construction errors surface through onError, not as exceptions from this method.
        return Single.fromCallable(new Callable<Inserter<RoomRecentDb>>() {
            @Override
            public Inserter<RoomRecentDb> call() throws Exception {
                return new Inserter<>(connection, RoomRecentDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @NonNull
    public PushDeliveredInfoDb newPushDeliveredInfoDbFromCursor(@NonNull Cursor cursor) {
        // Reads a PushDeliveredInfoDb at offset 0; the cursor position is left where it was.
        return PushDeliveredInfoDb_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public PushDeliveredInfoDb createPushDeliveredInfoDb(@NonNull ModelFactory<PushDeliveredInfoDb> factory) {
        // The connection builds and stores the model; the worker-thread mark reflects that
        // database write.
        return connection.createModel(PushDeliveredInfoDb_Schema.INSTANCE, factory);
    }

    @NonNull
    public PushDeliveredInfoDb_Relation relationOfPushDeliveredInfoDb() {
        // Relation per call for delivered push info.
        return new PushDeliveredInfoDb_Relation(connection, PushDeliveredInfoDb_Schema.INSTANCE);
    }

    @NonNull
    public PushDeliveredInfoDb_Selector selectFromPushDeliveredInfoDb() {
        // Lazy selector; no SQL at creation.
        return new PushDeliveredInfoDb_Selector(connection, PushDeliveredInfoDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public PushDeliveredInfoDb_Updater updatePushDeliveredInfoDb() {
        // Delivered info updates run only when the updater is executed.
        return new PushDeliveredInfoDb_Updater(connection, PushDeliveredInfoDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public PushDeliveredInfoDb_Deleter deleteFromPushDeliveredInfoDb() {
        // Delivered info rows are removed only on execution of the deleter.
        return new PushDeliveredInfoDb_Deleter(connection, PushDeliveredInfoDb_Schema.INSTANCE);
    }

    @WorkerThread
    public long insertIntoPushDeliveredInfoDb(@NonNull PushDeliveredInfoDb model) {
        // Single insert; the inserter is released within the call.
        return prepareInsertIntoPushDeliveredInfoDb().executeAndClose(model);
    }

    @WorkerThread
    public Inserter<PushDeliveredInfoDb> prepareInsertIntoPushDeliveredInfoDb() {
        // Defaults: NONE and true.
        return prepareInsertIntoPushDeliveredInfoDb(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<PushDeliveredInfoDb> prepareInsertIntoPushDeliveredInfoDb(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoPushDeliveredInfoDb(onConflictAlgorithm, true);
    }

    @WorkerThread
    public Inserter<PushDeliveredInfoDb> prepareInsertIntoPushDeliveredInfoDb(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // The one constructor call for synchronous delivered info inserters.
        return new Inserter<>(connection, PushDeliveredInfoDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<Inserter<PushDeliveredInfoDb>> prepareInsertIntoPushDeliveredInfoDbAsSingle() {
        return prepareInsertIntoPushDeliveredInfoDbAsSingle(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<Inserter<PushDeliveredInfoDb>> prepareInsertIntoPushDeliveredInfoDbAsSingle(final @OnConflict int onConflictAlgorithm) {
        // Caller's conflict rule with the id flag fixed at true.
        return prepareInsertIntoPushDeliveredInfoDbAsSingle(onConflictAlgorithm, true);
    }

    @CheckResult
    public Single<Inserter<PushDeliveredInfoDb>> prepareInsertIntoPushDeliveredInfoDbAsSingle(final @OnConflict int onConflictAlgorithm, final boolean withoutAutoId) {
        // Deferred construction, one inserter per subscription.
        return Single.fromCallable(new Callable<Inserter<PushDeliveredInfoDb>>() {
            @Override
            public Inserter<PushDeliveredInfoDb> call() throws Exception {
                return new Inserter<>(connection, PushDeliveredInfoDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @NonNull
    public ImageDb newImageDbFromCursor(@NonNull Cursor cursor) {
        // Maps an ImageDb from column 0 of the current row.
        return ImageDb_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public ImageDb createImageDb(@NonNull ModelFactory<ImageDb> factory) {
        // Factory and schema go to the connection, which does the creating and storing.
        return connection.createModel(ImageDb_Schema.INSTANCE, factory);
    }

    @NonNull
    public ImageDb_Relation relationOfImageDb() {
        // New image relation per call, sharing this instance's connection.
        return new ImageDb_Relation(connection, ImageDb_Schema.INSTANCE);
    }

    @NonNull
    public ImageDb_Selector selectFromImageDb() {
        // Image queries run when the selector is read, not here.
        return new ImageDb_Selector(connection, ImageDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ImageDb_Updater updateImageDb() {
        // Image updates apply only when the updater is executed.
        return new ImageDb_Updater(connection, ImageDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ImageDb_Deleter deleteFromImageDb() {
        // Image rows are deleted only when the deleter is executed.
        return new ImageDb_Deleter(connection, ImageDb_Schema.INSTANCE);
    }

    @WorkerThread
    public long insertIntoImageDb(@NonNull ImageDb model) {
        // Returns the long from one insert and closes the inserter before returning.
        return prepareInsertIntoImageDb().executeAndClose(model);
    }

    @WorkerThread
    public Inserter<ImageDb> prepareInsertIntoImageDb() {
        // NONE and true for images.
        return prepareInsertIntoImageDb(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<ImageDb> prepareInsertIntoImageDb(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoImageDb(onConflictAlgorithm, true);
    }

    @WorkerThread
    public Inserter<ImageDb> prepareInsertIntoImageDb(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // Flags go to the Inserter unchanged.
        return new Inserter<>(connection, ImageDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<Inserter<ImageDb>> prepareInsertIntoImageDbAsSingle() {
        return prepareInsertIntoImageDbAsSingle(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<Inserter<ImageDb>> prepareInsertIntoImageDbAsSingle(final @OnConflict int onConflictAlgorithm) {
        // Conflict rule from the caller; withoutAutoId stays true.
        return prepareInsertIntoImageDbAsSingle(onConflictAlgorithm, true);
    }

    @CheckResult
    public Single<Inserter<ImageDb>> prepareInsertIntoImageDbAsSingle(final @OnConflict int onConflictAlgorithm, final boolean withoutAutoId) {
        // The image inserter is built on subscription, on the subscriber's thread.
        return Single.fromCallable(new Callable<Inserter<ImageDb>>() {
            @Override
            public Inserter<ImageDb> call() throws Exception {
                return new Inserter<>(connection, ImageDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @NonNull
    public ChatMessageDb newChatMessageDbFromCursor(@NonNull Cursor cursor) {
        // Reads a ChatMessageDb starting at index 0; a projection that puts other columns first
        // would shift every field.
        return ChatMessageDb_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public ChatMessageDb createChatMessageDb(@NonNull ModelFactory<ChatMessageDb> factory) {
        // The connection creates and stores the chat message from the factory.
        return connection.createModel(ChatMessageDb_Schema.INSTANCE, factory);
    }

    @NonNull
    public ChatMessageDb_Relation relationOfChatMessageDb() {
        // Fresh relation for chat messages on each call.
        return new ChatMessageDb_Relation(connection, ChatMessageDb_Schema.INSTANCE);
    }

    @NonNull
    public ChatMessageDb_Selector selectFromChatMessageDb() {
        // No query runs at creation; messages are read when the selector is consumed.
        return new ChatMessageDb_Selector(connection, ChatMessageDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ChatMessageDb_Updater updateChatMessageDb() {
        // Message updates take effect only when the updater is executed.
        return new ChatMessageDb_Updater(connection, ChatMessageDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ChatMessageDb_Deleter deleteFromChatMessageDb() {
        // Messages are deleted only when the deleter is executed.
        return new ChatMessageDb_Deleter(connection, ChatMessageDb_Schema.INSTANCE);
    }

    @WorkerThread
    public long insertIntoChatMessageDb(@NonNull ChatMessageDb model) {
        // A single message insert; for message batches a kept inserter avoids a new statement per
        // row.
        return prepareInsertIntoChatMessageDb().executeAndClose(model);
    }

    @WorkerThread
    public Inserter<ChatMessageDb> prepareInsertIntoChatMessageDb() {
        // Defaults: NONE and true.
        return prepareInsertIntoChatMessageDb(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<ChatMessageDb> prepareInsertIntoChatMessageDb(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoChatMessageDb(onConflictAlgorithm, true);
    }

    @WorkerThread
    public Inserter<ChatMessageDb> prepareInsertIntoChatMessageDb(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // The constructor call shared by all synchronous message inserter overloads.
        return new Inserter<>(connection, ChatMessageDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<Inserter<ChatMessageDb>> prepareInsertIntoChatMessageDbAsSingle() {
        return prepareInsertIntoChatMessageDbAsSingle(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<Inserter<ChatMessageDb>> prepareInsertIntoChatMessageDbAsSingle(final @OnConflict int onConflictAlgorithm) {
        // Example: IGNORE becomes (IGNORE, true) and then a deferred Single.
        return prepareInsertIntoChatMessageDbAsSingle(onConflictAlgorithm, true);
    }

    @CheckResult
    public Single<Inserter<ChatMessageDb>> prepareInsertIntoChatMessageDbAsSingle(final @OnConflict int onConflictAlgorithm, final boolean withoutAutoId) {
        // Each subscription creates its own message inserter, which the subscriber must close.
        return Single.fromCallable(new Callable<Inserter<ChatMessageDb>>() {
            @Override
            public Inserter<ChatMessageDb> call() throws Exception {
                return new Inserter<>(connection, ChatMessageDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @NonNull
    public BadgeDb newBadgeDbFromCursor(@NonNull Cursor cursor) {
        // Maps a BadgeDb from the current row at offset 0.
        return BadgeDb_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public BadgeDb createBadgeDb(@NonNull ModelFactory<BadgeDb> factory) {
        // The connection uses the factory and stores the badge.
        return connection.createModel(BadgeDb_Schema.INSTANCE, factory);
    }

    @NonNull
    public BadgeDb_Relation relationOfBadgeDb() {
        // New badge relation per call.
        return new BadgeDb_Relation(connection, BadgeDb_Schema.INSTANCE);
    }

    @NonNull
    public BadgeDb_Selector selectFromBadgeDb() {
        // The badge selector runs its query only when read.
        return new BadgeDb_Selector(connection, BadgeDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public BadgeDb_Updater updateBadgeDb() {
        // Badge updates are applied when the updater is executed.
        return new BadgeDb_Updater(connection, BadgeDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public BadgeDb_Deleter deleteFromBadgeDb() {
        // Badge rows are removed when the deleter is executed.
        return new BadgeDb_Deleter(connection, BadgeDb_Schema.INSTANCE);
    }

    @WorkerThread
    public long insertIntoBadgeDb(@NonNull BadgeDb model) {
        // One-shot badge insert, closed within the call.
        return prepareInsertIntoBadgeDb().executeAndClose(model);
    }

    @WorkerThread
    public Inserter<BadgeDb> prepareInsertIntoBadgeDb() {
        // NONE and true for badges.
        return prepareInsertIntoBadgeDb(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<BadgeDb> prepareInsertIntoBadgeDb(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoBadgeDb(onConflictAlgorithm, true);
    }

    @WorkerThread
    public Inserter<BadgeDb> prepareInsertIntoBadgeDb(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // withoutAutoId passes through unchanged.
        return new Inserter<>(connection, BadgeDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<Inserter<BadgeDb>> prepareInsertIntoBadgeDbAsSingle() {
        return prepareInsertIntoBadgeDbAsSingle(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<Inserter<BadgeDb>> prepareInsertIntoBadgeDbAsSingle(final @OnConflict int onConflictAlgorithm) {
        // Caller's conflict rule, id flag true.
        return prepareInsertIntoBadgeDbAsSingle(onConflictAlgorithm, true);
    }

    @CheckResult
    public Single<Inserter<BadgeDb>> prepareInsertIntoBadgeDbAsSingle(final @OnConflict int onConflictAlgorithm, final boolean withoutAutoId) {
        // The badge inserter is built lazily, once per subscription.
        return Single.fromCallable(new Callable<Inserter<BadgeDb>>() {
            @Override
            public Inserter<BadgeDb> call() throws Exception {
                return new Inserter<>(connection, BadgeDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @NonNull
    public RoomListItemDb newRoomListItemDbFromCursor(@NonNull Cursor cursor) {
        // Reads a RoomListItemDb from column 0 of the current row.
        return RoomListItemDb_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public RoomListItemDb createRoomListItemDb(@NonNull ModelFactory<RoomListItemDb> factory) {
        // Creation and storage are done by the connection on this thread.
        return connection.createModel(RoomListItemDb_Schema.INSTANCE, factory);
    }

    @NonNull
    public RoomListItemDb_Relation relationOfRoomListItemDb() {
        // Fresh relation for room list items.
        return new RoomListItemDb_Relation(connection, RoomListItemDb_Schema.INSTANCE);
    }

    @NonNull
    public RoomListItemDb_Selector selectFromRoomListItemDb() {
        // Lazy selector for room list items.
        return new RoomListItemDb_Selector(connection, RoomListItemDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public RoomListItemDb_Updater updateRoomListItemDb() {
        // Room list item updates apply on execution of the updater.
        return new RoomListItemDb_Updater(connection, RoomListItemDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public RoomListItemDb_Deleter deleteFromRoomListItemDb() {
        // Room list item rows are deleted on execution of the deleter.
        return new RoomListItemDb_Deleter(connection, RoomListItemDb_Schema.INSTANCE);
    }

    @WorkerThread
    public long insertIntoRoomListItemDb(@NonNull RoomListItemDb model) {
        // Single insert, inserter closed before returning.
        return prepareInsertIntoRoomListItemDb().executeAndClose(model);
    }

    @WorkerThread
    public Inserter<RoomListItemDb> prepareInsertIntoRoomListItemDb() {
        // Defaults: NONE and true.
        return prepareInsertIntoRoomListItemDb(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<RoomListItemDb> prepareInsertIntoRoomListItemDb(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoRoomListItemDb(onConflictAlgorithm, true);
    }

    @WorkerThread
    public Inserter<RoomListItemDb> prepareInsertIntoRoomListItemDb(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // The one synchronous constructor call for room list item inserters.
        return new Inserter<>(connection, RoomListItemDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<Inserter<RoomListItemDb>> prepareInsertIntoRoomListItemDbAsSingle() {
        return prepareInsertIntoRoomListItemDbAsSingle(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<Inserter<RoomListItemDb>> prepareInsertIntoRoomListItemDbAsSingle(final @OnConflict int onConflictAlgorithm) {
        // Conflict rule chosen by the caller, id flag fixed at true.
        return prepareInsertIntoRoomListItemDbAsSingle(onConflictAlgorithm, true);
    }

    @CheckResult
    public Single<Inserter<RoomListItemDb>> prepareInsertIntoRoomListItemDbAsSingle(final @OnConflict int onConflictAlgorithm, final boolean withoutAutoId) {
        // Deferred construction; errors go to onError.
        return Single.fromCallable(new Callable<Inserter<RoomListItemDb>>() {
            @Override
            public Inserter<RoomListItemDb> call() throws Exception {
                return new Inserter<>(connection, RoomListItemDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @NonNull
    public MediaItemDb newMediaItemDbFromCursor(@NonNull Cursor cursor) {
        // Maps a MediaItemDb from index 0 of the current row.
        return MediaItemDb_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public MediaItemDb createMediaItemDb(@NonNull ModelFactory<MediaItemDb> factory) {
        // The connection creates and stores the media item.
        return connection.createModel(MediaItemDb_Schema.INSTANCE, factory);
    }

    @NonNull
    public MediaItemDb_Relation relationOfMediaItemDb() {
        // New media item relation per call.
        return new MediaItemDb_Relation(connection, MediaItemDb_Schema.INSTANCE);
    }

    @NonNull
    public MediaItemDb_Selector selectFromMediaItemDb() {
        // Media item queries run when the selector is read.
        return new MediaItemDb_Selector(connection, MediaItemDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public MediaItemDb_Updater updateMediaItemDb() {
        // Media item updates apply on execution.
        return new MediaItemDb_Updater(connection, MediaItemDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public MediaItemDb_Deleter deleteFromMediaItemDb() {
        // Media item deletions apply on execution.
        return new MediaItemDb_Deleter(connection, MediaItemDb_Schema.INSTANCE);
    }

    @WorkerThread
    public long insertIntoMediaItemDb(@NonNull MediaItemDb model) {
        // One media item per call; the statement is closed straight after.
        return prepareInsertIntoMediaItemDb().executeAndClose(model);
    }

    @WorkerThread
    public Inserter<MediaItemDb> prepareInsertIntoMediaItemDb() {
        // NONE and true for media items.
        return prepareInsertIntoMediaItemDb(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<MediaItemDb> prepareInsertIntoMediaItemDb(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoMediaItemDb(onConflictAlgorithm, true);
    }

    @WorkerThread
    public Inserter<MediaItemDb> prepareInsertIntoMediaItemDb(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // Flags forwarded unchanged to the Inserter.
        return new Inserter<>(connection, MediaItemDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<Inserter<MediaItemDb>> prepareInsertIntoMediaItemDbAsSingle() {
        return prepareInsertIntoMediaItemDbAsSingle(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<Inserter<MediaItemDb>> prepareInsertIntoMediaItemDbAsSingle(final @OnConflict int onConflictAlgorithm) {
        // Example: REPLACE becomes (REPLACE, true), then a deferred Single.
        return prepareInsertIntoMediaItemDbAsSingle(onConflictAlgorithm, true);
    }

    @CheckResult
    public Single<Inserter<MediaItemDb>> prepareInsertIntoMediaItemDbAsSingle(final @OnConflict int onConflictAlgorithm, final boolean withoutAutoId) {
        // One new media item inserter per subscription.
        return Single.fromCallable(new Callable<Inserter<MediaItemDb>>() {
            @Override
            public Inserter<MediaItemDb> call() throws Exception {
                return new Inserter<>(connection, MediaItemDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @NonNull
    public ChatInvitationItemDb newChatInvitationItemDbFromCursor(@NonNull Cursor cursor) {
        // Reads a ChatInvitationItemDb from column 0 of the current row.
        return ChatInvitationItemDb_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public ChatInvitationItemDb createChatInvitationItemDb(@NonNull ModelFactory<ChatInvitationItemDb> factory) {
        // The connection handles creating and storing the invitation item.
        return connection.createModel(ChatInvitationItemDb_Schema.INSTANCE, factory);
    }

    @NonNull
    public ChatInvitationItemDb_Relation relationOfChatInvitationItemDb() {
        // Fresh relation for invitation items.
        return new ChatInvitationItemDb_Relation(connection, ChatInvitationItemDb_Schema.INSTANCE);
    }

    @NonNull
    public ChatInvitationItemDb_Selector selectFromChatInvitationItemDb() {
        // Lazy selector for invitation items.
        return new ChatInvitationItemDb_Selector(connection, ChatInvitationItemDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ChatInvitationItemDb_Updater updateChatInvitationItemDb() {
        // Invitation updates apply when the updater is executed.
        return new ChatInvitationItemDb_Updater(connection, ChatInvitationItemDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ChatInvitationItemDb_Deleter deleteFromChatInvitationItemDb() {
        // Invitation deletions apply when the deleter is executed.
        return new ChatInvitationItemDb_Deleter(connection, ChatInvitationItemDb_Schema.INSTANCE);
    }

    @WorkerThread
    public long insertIntoChatInvitationItemDb(@NonNull ChatInvitationItemDb model) {
        // Single invitation insert, closed within the call.
        return prepareInsertIntoChatInvitationItemDb().executeAndClose(model);
    }

    @WorkerThread
    public Inserter<ChatInvitationItemDb> prepareInsertIntoChatInvitationItemDb() {
        // Defaults: NONE and true.
        return prepareInsertIntoChatInvitationItemDb(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<ChatInvitationItemDb> prepareInsertIntoChatInvitationItemDb(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoChatInvitationItemDb(onConflictAlgorithm, true);
    }

    @WorkerThread
    public Inserter<ChatInvitationItemDb> prepareInsertIntoChatInvitationItemDb(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // The constructor call shared by the synchronous invitation overloads.
        return new Inserter<>(connection, ChatInvitationItemDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<Inserter<ChatInvitationItemDb>> prepareInsertIntoChatInvitationItemDbAsSingle() {
        return prepareInsertIntoChatInvitationItemDbAsSingle(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<Inserter<ChatInvitationItemDb>> prepareInsertIntoChatInvitationItemDbAsSingle(final @OnConflict int onConflictAlgorithm) {
        // Caller's conflict rule with withoutAutoId true.
        return prepareInsertIntoChatInvitationItemDbAsSingle(onConflictAlgorithm, true);
    }

    @CheckResult
    public Single<Inserter<ChatInvitationItemDb>> prepareInsertIntoChatInvitationItemDbAsSingle(final @OnConflict int onConflictAlgorithm, final boolean withoutAutoId) {
        // The invitation inserter is built on subscription.
        return Single.fromCallable(new Callable<Inserter<ChatInvitationItemDb>>() {
            @Override
            public Inserter<ChatInvitationItemDb> call() throws Exception {
                return new Inserter<>(connection, ChatInvitationItemDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @NonNull
    public ChatMentionDb newChatMentionDbFromCursor(@NonNull Cursor cursor) {
        // Maps a ChatMentionDb from the current row at offset 0.
        return ChatMentionDb_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public ChatMentionDb createChatMentionDb(@NonNull ModelFactory<ChatMentionDb> factory) {
        // The connection creates and stores the chat mention.
        return connection.createModel(ChatMentionDb_Schema.INSTANCE, factory);
    }

    @NonNull
    public ChatMentionDb_Relation relationOfChatMentionDb() {
        // New chat mention relation per call.
        return new ChatMentionDb_Relation(connection, ChatMentionDb_Schema.INSTANCE);
    }

    @NonNull
    public ChatMentionDb_Selector selectFromChatMentionDb() {
        // Chat mention queries run when the selector is read.
        return new ChatMentionDb_Selector(connection, ChatMentionDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ChatMentionDb_Updater updateChatMentionDb() {
        // Chat mention updates apply on execution.
        return new ChatMentionDb_Updater(connection, ChatMentionDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ChatMentionDb_Deleter deleteFromChatMentionDb() {
        // Chat mention deletions apply on execution.
        return new ChatMentionDb_Deleter(connection, ChatMentionDb_Schema.INSTANCE);
    }

    @WorkerThread
    public long insertIntoChatMentionDb(@NonNull ChatMentionDb model) {
        // One-shot chat mention insert.
        return prepareInsertIntoChatMentionDb().executeAndClose(model);
    }

    @WorkerThread
    public Inserter<ChatMentionDb> prepareInsertIntoChatMentionDb() {
        // NONE and true.
        return prepareInsertIntoChatMentionDb(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<ChatMentionDb> prepareInsertIntoChatMentionDb(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoChatMentionDb(onConflictAlgorithm, true);
    }

    @WorkerThread
    public Inserter<ChatMentionDb> prepareInsertIntoChatMentionDb(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // Flags go to the Inserter unchanged.
        return new Inserter<>(connection, ChatMentionDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<Inserter<ChatMentionDb>> prepareInsertIntoChatMentionDbAsSingle() {
        return prepareInsertIntoChatMentionDbAsSingle(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<Inserter<ChatMentionDb>> prepareInsertIntoChatMentionDbAsSingle(final @OnConflict int onConflictAlgorithm) {
        // Conflict rule from the caller, id flag true.
        return prepareInsertIntoChatMentionDbAsSingle(onConflictAlgorithm, true);
    }

    @CheckResult
    public Single<Inserter<ChatMentionDb>> prepareInsertIntoChatMentionDbAsSingle(final @OnConflict int onConflictAlgorithm, final boolean withoutAutoId) {
        // Deferred: one chat mention inserter per subscription.
        return Single.fromCallable(new Callable<Inserter<ChatMentionDb>>() {
            @Override
            public Inserter<ChatMentionDb> call() throws Exception {
                return new Inserter<>(connection, ChatMentionDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    @NonNull
    public ChatDb newChatDbFromCursor(@NonNull Cursor cursor) {
        // Reads a ChatDb from column 0 of the current row; the last table in SCHEMAS follows the
        // same mapping rule as the rest.
        return ChatDb_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public ChatDb createChatDb(@NonNull ModelFactory<ChatDb> factory) {
        // The connection creates and stores the chat from the factory.
        return connection.createModel(ChatDb_Schema.INSTANCE, factory);
    }

    @NonNull
    public ChatDb_Relation relationOfChatDb() {
        // Fresh chat relation per call.
        return new ChatDb_Relation(connection, ChatDb_Schema.INSTANCE);
    }

    @NonNull
    public ChatDb_Selector selectFromChatDb() {
        // Chat queries run when the selector is read.
        return new ChatDb_Selector(connection, ChatDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ChatDb_Updater updateChatDb() {
        // Chat updates apply when the updater is executed.
        return new ChatDb_Updater(connection, ChatDb_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public ChatDb_Deleter deleteFromChatDb() {
        // Chat rows are deleted when the deleter is executed.
        return new ChatDb_Deleter(connection, ChatDb_Schema.INSTANCE);
    }

    @WorkerThread
    public long insertIntoChatDb(@NonNull ChatDb model) {
        // Single chat insert, inserter closed before returning.
        return prepareInsertIntoChatDb().executeAndClose(model);
    }

    @WorkerThread
    public Inserter<ChatDb> prepareInsertIntoChatDb() {
        // Defaults: NONE and true.
        return prepareInsertIntoChatDb(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<ChatDb> prepareInsertIntoChatDb(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoChatDb(onConflictAlgorithm, true);
    }

    @WorkerThread
    public Inserter<ChatDb> prepareInsertIntoChatDb(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // The one synchronous constructor call for chat inserters.
        return new Inserter<>(connection, ChatDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<Inserter<ChatDb>> prepareInsertIntoChatDbAsSingle() {
        return prepareInsertIntoChatDbAsSingle(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<Inserter<ChatDb>> prepareInsertIntoChatDbAsSingle(final @OnConflict int onConflictAlgorithm) {
        // Example: IGNORE becomes (IGNORE, true) and then the deferred Single.
        return prepareInsertIntoChatDbAsSingle(onConflictAlgorithm, true);
    }

    @CheckResult
    public Single<Inserter<ChatDb>> prepareInsertIntoChatDbAsSingle(final @OnConflict int onConflictAlgorithm, final boolean withoutAutoId) {
        // Builds the chat inserter on subscription; an exception during construction reaches
        // onError.
        return Single.fromCallable(new Callable<Inserter<ChatDb>>() {
            @Override
            public Inserter<ChatDb> call() throws Exception {
                return new Inserter<>(connection, ChatDb_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * Builder for {@link OrmaDatabase}.
     *
     */
    public static class Builder extends OrmaDatabaseBuilderBase<OrmaDatabase.Builder> {
        /**
         * Passes only the context to the base builder; other options are set through the inherited
         * builder methods before build().
         */
        public Builder(@NonNull Context context) {
            super(context);
        }

        /**
         * The base builder gets the schema hash through this override, which returns the static
         * SCHEMA_HASH, so every builder reports the same value.
         */
        @Override
        @NonNull
        protected String getSchemaHash() {
            return OrmaDatabase.SCHEMA_HASH;
        }

        /**
         * Build {@link OrmaDatabase}.
         *
         * @return OrmaDatabase object
         */
        public OrmaDatabase build() {
            // fillDefaults() gives any unset option the base builder's default. Each build() call
            // opens a new OrmaConnection over SCHEMAS and wraps it, so calling build twice yields
            // two handles with separate connections.
            return new OrmaDatabase(new OrmaConnection(fillDefaults(), SCHEMAS));
        }
    }
}
