/*
 * Keeps push notifications and their delivery records in an Orma-backed SQLite cache and exposes
 * the operations as RxJava Single, Maybe or Observable values subscribed on the io scheduler.
 * Inserts go through the two injected cache strategies after a mapper turns domain objects into
 * PushNotificationDb or PushDeliveredInfoDb rows. Reads, updates and deletes query ormaDatabase
 * directly and map rows back to domain objects. observePushNotifications listens for changes to
 * the PushNotificationDb relation, so a write through a normal Orma updater makes it re-emit the
 * unread list. The nested updater wrapper writes read flags without that notification.
 */
package com.galvivo.chat.cache.datastore.impl;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.core.Database;
import com.galvivo.chat.cache.DbUtils;
import com.galvivo.chat.cache.datastore.IPushNotificationLocalDataStore;
import com.galvivo.chat.cache.mapper.NotificationEventToPushNotificationDbMapper;
import com.galvivo.chat.cache.mapper.PushDeliveredInfoDbToPushDeliveredInfoMapper;
import com.galvivo.chat.cache.mapper.PushNotificationDbToPushNotificationMapper;
import com.galvivo.chat.cache.mapper.PushNotificationToPushDeliveredInfoDbMapper;
import com.galvivo.chat.cache.mapper.PushNotificationToPushNotificationDbMapper;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.model.PushDeliveredInfoDb;
import com.galvivo.chat.cache.model.PushNotificationDb;
import com.galvivo.chat.cache.model.PushNotificationDb_Selector;
import com.galvivo.chat.cache.model.PushNotificationDb_Updater;
import com.galvivo.chat.cache.strategy.IDbCacheStrategy;
import com.galvivo.chat.domain.model.NotificationEvent;
import com.galvivo.chat.domain.model.PushDeliveredInfo;
import com.galvivo.chat.domain.model.PushNotification;
import com.galvivo.chat.domain.utils.RxUtils;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PushNotificationLocalDataStore implements IPushNotificationLocalDataStore {

    private final OrmaDatabase ormaDatabase;
    private final PushNotificationDbToPushNotificationMapper pushNotificationDbToPushNotificationMapper;
    private final PushNotificationToPushNotificationDbMapper pushNotificationToPushNotificationDbMapper;
    private final NotificationEventToPushNotificationDbMapper notificationEventToPushNotificationDbMapper;
    private final PushDeliveredInfoDbToPushDeliveredInfoMapper pushDeliveredInfoDbToPushDeliveredInfoMapper;
    private final PushNotificationToPushDeliveredInfoDbMapper pushNotificationToPushDeliveredInfoDbMapper;
    /**
     * Both row types are inserted only through these strategies. No method here reads, updates or
     * deletes through them.
     */
    private final IDbCacheStrategy<PushDeliveredInfoDb> pushDeliveredInfoCacheStrategy;
    private final IDbCacheStrategy<PushNotificationDb> pushNotificationCacheStrategy;

    @Inject
    public PushNotificationLocalDataStore(OrmaDatabase ormaDatabase,
                                          PushNotificationDbToPushNotificationMapper pushNotificationDbToPushNotificationMapper,
                                          PushNotificationToPushNotificationDbMapper pushNotificationToPushNotificationDbMapper,
                                          NotificationEventToPushNotificationDbMapper notificationEventToPushNotificationDbMapper,
                                          PushDeliveredInfoDbToPushDeliveredInfoMapper pushDeliveredInfoDbToPushDeliveredInfoMapper,
                                          PushNotificationToPushDeliveredInfoDbMapper pushNotificationToPushDeliveredInfoDbMapper,
                                          IDbCacheStrategy<PushDeliveredInfoDb> pushDeliveredInfoCacheStrategy,
                                          IDbCacheStrategy<PushNotificationDb> pushNotificationCacheStrategy
    ) {
        this.ormaDatabase = ormaDatabase;
        this.pushNotificationDbToPushNotificationMapper = pushNotificationDbToPushNotificationMapper;
        this.pushNotificationToPushNotificationDbMapper = pushNotificationToPushNotificationDbMapper;
        this.notificationEventToPushNotificationDbMapper = notificationEventToPushNotificationDbMapper;
        this.pushDeliveredInfoDbToPushDeliveredInfoMapper = pushDeliveredInfoDbToPushDeliveredInfoMapper;
        this.pushNotificationToPushDeliveredInfoDbMapper = pushNotificationToPushDeliveredInfoDbMapper;
        this.pushDeliveredInfoCacheStrategy = pushDeliveredInfoCacheStrategy;
        this.pushNotificationCacheStrategy = pushNotificationCacheStrategy;
    }

    /**
     * Emits a selector each time Orma reports a change to the PushNotificationDb relation.
     * observePushNotifications uses only the signal and runs its own query.
     */
    static Observable<PushNotificationDb_Selector> changes(OrmaDatabase ormaDatabase) {
        return ormaDatabase.relationOfPushNotificationDb().createQueryObservable();
    }

    @NotNull
    @Override
    public Single<PushNotification> savePushNotification(@NotNull final PushNotification pushNotification) {
        // fromCallable defers the insert until subscription. The Single emits the same
        // PushNotification instance that was passed in, unlike saveNotificationEventAsPush, which
        // maps the inserted row back.
        return Single.fromCallable(() -> {
            pushNotificationCacheStrategy.insert(pushNotificationToPushNotificationDbMapper.transform(pushNotification));
            return pushNotification;
        }).subscribeOn(Schedulers.io());
    }

    @NotNull
    @Override
    public Single<List<PushNotification>> savePushNotificationList(@NotNull List<PushNotification> pushNotifications) {
        return Single.fromCallable(() -> {
            // The whole mapped list goes to the strategy in one insert call, and the Single then
            // emits the input list unchanged.
            pushNotificationCacheStrategy.insert(pushNotificationToPushNotificationDbMapper.transformList(pushNotifications), true);
            return pushNotifications;
        }).subscribeOn(Schedulers.io());
    }

    @NotNull
    @Override
    public Single<PushNotification> saveNotificationEventAsPush(@NotNull NotificationEvent notificationEvent) {
        return Single.fromCallable(() -> {
            // The emitted PushNotification is built from the row that insert returns, not from the
            // incoming event.
            PushNotificationDb inserted = pushNotificationCacheStrategy.insert(notificationEventToPushNotificationDbMapper.transform(notificationEvent));
            return pushNotificationDbToPushNotificationMapper.transform(inserted);
        }).subscribeOn(Schedulers.io());
    }

    @NotNull
    @Override
    public Observable<List<PushNotification>> observePushNotifications() {
        // Each change to the PushNotificationDb relation re-queries the unread rows, drops the
        // result if its cursorHash equals the previous one, then reads the cursor into a list.
        // Every cursor is closed afterwards, also one that is dropped.
        return changes(ormaDatabase)
                .map(selector -> ormaDatabase.selectFromPushNotificationDb().readEq(false).execute())
                .doAfterNext(cursor -> cursor.close())
                .distinctUntilChanged(DbUtils::cursorHash)
                .map(cursor -> {
                    // On an empty cursor, moveToFirst leaves it after the last row, so the loop
                    // never runs and an empty list is emitted.
                    List<PushNotificationDb> items = new ArrayList<>();
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        items.add(ormaDatabase.newPushNotificationDbFromCursor(cursor));
                        cursor.moveToNext();
                    }
                    return items;
                })
                .startWith(getPushNotifications().toObservable())
                .map(pushNotificationDbToPushNotificationMapper::transformList)
                .subscribeOn(Schedulers.io());
    }

    @NotNull
    @Override
    public Single<Boolean> readChatPushNotifications(@NonNull List<Long> chatIds, boolean notifySubscribers) {
        // When notifySubscribers is true, a normal updater marks the rows read and
        // observePushNotifications re-queries. When it is false, the wrapper writes the same
        // change silently. The result is true when at least one row was updated.
        return Single.fromCallable(() -> {
            PushNotificationDb_Updater updater = ormaDatabase.updatePushNotificationDb()
                    .chatIdIn(chatIds)
                    .read(true);
            if (!notifySubscribers) {
                updater = PushNotificationNoTriggerUpdaterWrapper.wrap(updater);
            }
            return updater.execute() > 0;
        }).subscribeOn(Schedulers.io());
    }

    @NotNull
    @Override
    public Single<Boolean> readRoomPushNotification(@NonNull List<Long> roomIds) {
        // The wrapper is always used here, so marking room notifications read never wakes
        // observePushNotifications. The result is true when at least one row matched a room id.
        return Single.fromCallable(() ->
                PushNotificationNoTriggerUpdaterWrapper.wrap(ormaDatabase.updatePushNotificationDb()
                        .roomIdIn(roomIds)
                        .read(true)
                ).execute() > 0
        ).subscribeOn(Schedulers.io());
    }

    @NotNull
    @Override
    public Single<Boolean> readNewContactPushNotification(@NonNull List<Long> profileIds) {
        // Performs the same silent read update as readRoomPushNotification, keyed by profile id
        // instead of room id.
        return Single.fromCallable(() ->
                PushNotificationNoTriggerUpdaterWrapper.wrap(ormaDatabase.updatePushNotificationDb()
                        .profileIdIn(profileIds)
                        .read(true)
                ).execute() > 0
        ).subscribeOn(Schedulers.io());
    }

    @NotNull
    @Override
    public Single<Boolean> readAllPushNotification() {
        // With no id condition the update covers every PushNotificationDb row, read or not, so the
        // result is true whenever the table has any rows.
        return Single.fromCallable(() ->
                PushNotificationNoTriggerUpdaterWrapper.wrap(ormaDatabase.updatePushNotificationDb()
                        .read(true)
                ).execute() > 0
        ).subscribeOn(Schedulers.io());
    }

    private Single<List<PushNotificationDb>> getPushNotifications() {
        // Takes a snapshot of the unread rows, used only as the first emission of
        // observePushNotifications.
        return Single.fromCallable(() -> ormaDatabase.selectFromPushNotificationDb().readEq(false).toList())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Maybe<PushNotification> getPushNotification(@NotNull final String uid) {
        // The query runs on the calling thread as soon as this method is called, because its
        // result is the argument to RxUtils.ofNullable. subscribeOn moves only the mapping to io.
        // getOrNull(0L) gives the first matching row or null.
        return RxUtils.ofNullable(ormaDatabase.selectFromPushNotificationDb().uidEq(uid).getOrNull(0L))
                .map(pushNotificationDbToPushNotificationMapper::transform)
                .subscribeOn(Schedulers.io());
    }

    @NotNull
    @Override
    public Single<Boolean> updateRoomPush(long roomId, @NotNull String name, @Nullable String avatar) {
        // Uses the regular updater, so renaming a room does notify observePushNotifications. A
        // null avatar is passed through to roomImage.
        return Single.fromCallable(() -> ormaDatabase.updatePushNotificationDb()
                .roomName(name)
                .roomImage(avatar)
                .roomIdEq(roomId)
                .execute() > 0)
                .subscribeOn(Schedulers.io());
    }

    @NotNull
    @Override
    public Single<Boolean> markPushDelivered(@NotNull List<PushNotification> pushList) {
        return Single.fromCallable(() -> {
            // Once the insert returns, the Single emits true. An exception from the strategy
            // surfaces as an error, never as false.
            pushDeliveredInfoCacheStrategy.insert(pushNotificationToPushDeliveredInfoDbMapper.transformList(pushList), true);
            return true;
        }).subscribeOn(Schedulers.io());
    }

    @NotNull
    @Override
    public Single<List<PushDeliveredInfo>> getDeliveredPushes() {
        // Reads every delivery record with no filter.
        return Single.fromCallable(() -> ormaDatabase.selectFromPushDeliveredInfoDb().toList())
                .map(pushDeliveredInfoDbToPushDeliveredInfoMapper::transformList)
                .subscribeOn(Schedulers.io());
    }

    @NotNull
    @Override
    public Single<Boolean> removeDeliveredPushes(@NotNull List<String> pushUids) {
        // Deletes the delivery records whose uniqueId is in pushUids. The result is true when at
        // least one record was removed.
        return Single.fromCallable(() -> ormaDatabase.deleteFromPushDeliveredInfoDb()
                .uniqueIdIn(pushUids)
                .execute() > 0)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Updater that writes straight to the database, so query observers are not notified.
     */
    public static class PushNotificationNoTriggerUpdaterWrapper extends PushNotificationDb_Updater {
        static PushNotificationNoTriggerUpdaterWrapper wrap(PushNotificationDb_Updater updater) {
            return new PushNotificationNoTriggerUpdaterWrapper(updater);
        }

        /**
         * putAll copies the source updater's pending column values, such as read = true, into this
         * wrapper's contents so that execute writes them. The where clause and bind args are read
         * back later through getWhereClause and getBindArgs.
         */
        PushNotificationNoTriggerUpdaterWrapper(PushNotificationDb_Updater that) {
            super(that);
            contents.putAll(that.getContentValues());
        }

        @SuppressLint("RestrictedApi")
        @Override
        public int execute() {
            // Calls update on the writable database with the escaped table name, the copied
            // values, the where clause and its bind args. It returns the row count that the read
            // methods compare against zero. The annotation silences Android lint's RestrictedApi
            // check for these calls.
            Database db = conn.getWritableDatabase();
            return db.update(getSchema().getEscapedTableName(), contents, getWhereClause(), getBindArgs());
        }
    }
}
