/*
 * Reads, writes and clears User records in a local Orma database, converting between domain User
 * objects and database rows through the two injected mappers. Saving maps the User to its row
 * form, hands it to the cache strategy's insert and maps the returned value back. Lookups by user
 * id or profile id are one-shot Maybe queries, and the observe methods re-run those lookups each
 * time the UserDb relation's query observable emits. clearCache wipes the cache directory, every
 * table and the Fresco image caches. Every stream subscribes on the RxJava io scheduler, so file
 * and database work runs off the caller's thread.
 */
package com.galvivo.chat.cache.datastore.impl;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.core.Database;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.galvivo.chat.cache.datastore.IUserLocalDataStore;
import com.galvivo.chat.cache.mapper.UserDbToUserMapper;
import com.galvivo.chat.cache.mapper.UserToUserDbMapper;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.strategy.UserDbOrmaCacheStrategy;
import com.galvivo.chat.domain.model.User;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Named;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class UserLocalDataStore implements IUserLocalDataStore {
    private final OrmaDatabase ormaDatabase;
    private final UserToUserDbMapper userToUserDbMapper;
    private final UserDbToUserMapper userDbToUserMapper;
    private final UserDbOrmaCacheStrategy userDbOrmaCacheStrategy;
    /**
     * Directory injected under the name "CacheDir". clearCache deletes it recursively, including
     * the directory itself, not only its contents.
     */
    private final File cacheDir;

    @Inject
    public UserLocalDataStore(OrmaDatabase ormaDatabase,
                              UserToUserDbMapper userToUserDbMapper,
                              UserDbToUserMapper userDbToUserMapper,
                              UserDbOrmaCacheStrategy userDbOrmaCacheStrategy,
                              @Named("CacheDir") @NotNull File cacheDir) {
        this.ormaDatabase = ormaDatabase;
        this.userToUserDbMapper = userToUserDbMapper;
        this.userDbToUserMapper = userDbToUserMapper;
        this.userDbOrmaCacheStrategy = userDbOrmaCacheStrategy;
        this.cacheDir = cacheDir;
    }

    @Override
    public Single<User> save(User user) {
        // fromCallable defers the mapping until subscription. The caller gets back the value
        // returned by insert after it is mapped to a User, not the User that was passed in.
        return Single.fromCallable(() -> userToUserDbMapper.transform(user))
                .map(userDbOrmaCacheStrategy::insert)
                .map(userDbToUserMapper::transform)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<User> observeUserChangesByProfileId(Long userProfileId) {
        // Each emission of the UserDb query observable triggers a fresh lookup by profile id.
        // flatMapMaybe drops lookups that find no row, so nothing is emitted while no user has
        // that profile id. Unlike observeUserChanges, no initial lookup is prepended here.
        return ormaDatabase.relationOfUserDb()
                .createQueryObservable()
                .flatMapMaybe(o -> getUserByProfileId(userProfileId))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Maybe<User> getUserByProfileId(Long userProfileId) {
        // getOrNull(0L) takes the first matching row or null. Maybe.fromCallable turns null into
        // an empty completion rather than an error, and the mapper only runs when a row exists.
        return Maybe.fromCallable(() -> ormaDatabase.selectFromUserDb().profileIdEq(userProfileId).getOrNull(0L))
                .map(userDbToUserMapper::transform)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<User> observeUserChanges(Long userId) {
        // startWith prepends one lookup, so a subscriber gets the current user at once, before any
        // table change is seen; later emissions repeat the same lookup by userId.
        return ormaDatabase.relationOfUserDb()
                .createQueryObservable()
                .flatMapMaybe(o -> getUser(userId))
                .startWith(getUser(userId).toObservable())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Maybe<User> getUser(Long userId) {
        // Same lookup as getUserByProfileId but keyed on userId. A missing row completes empty,
        // and if several rows match, only the first is used.
        return Maybe.fromCallable(() -> ormaDatabase.selectFromUserDb().userIdEq(userId).getOrNull(0L))
                .map(userDbToUserMapper::transform)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable clearCache() {
        return Completable.fromAction(() -> {
            // A failed directory delete is only logged. The database and image-cache wipes below
            // still run.
            boolean deleted = deleteDir(cacheDir);
            if(!deleted) Timber.e("something wrong with cache dir");

            Database database = ormaDatabase.getConnection().getWritableDatabase();
            // Foreign keys are switched off so that each table's DELETE is not blocked by rows in
            // other tables that reference it, whatever order getSchemas returns. They are switched
            // back on once every table is empty.
            database.execSQL("PRAGMA foreign_keys = OFF");
            for (Schema<?> schema : ormaDatabase.getSchemas()) {
                String sql = "DELETE FROM " + schema.getEscapedTableName();
                Timber.d(sql);
                DatabaseStatement stmt = database.compileStatement(sql);
                // The finally block releases the compiled statement even when the delete throws.
                try {
                    stmt.executeUpdateDelete();
                } finally {
                    stmt.close();
                }
            }
            database.execSQL("PRAGMA foreign_keys = ON");

            // Fresco image caches are cleared last, after files and rows are gone.
            Fresco.getImagePipeline().clearCaches();
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Deletes files and directories depth-first. Example: dir holding a.txt and sub/b.txt deletes
     * a.txt, then b.txt, then sub, then dir. It returns false for a null or missing path and stops
     * at the first child that cannot be deleted, leaving later children in place.
     */
    private boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if(children != null){
                for (int i = 0; i < children.length; i++) {
                    boolean success = deleteDir(new File(dir, children[i]));
                    if (!success) {
                        return false;
                    }
                }
                return dir.delete();
            }else {
                return dir.delete();
            }
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }
}
