/*
 * Base for Orma-backed cache strategies: subclasses supply an inserter and an updater, and every
 * write goes through OrmaUtils.upsert or upsertList with this class's beforeInsert and afterInsert
 * hooks. Single-item insert and list insert consult isLocked, while the forced variants pass no
 * lock check. List writes run either inside transactionSync or directly, and insertCompletable
 * defers a list write into a Completable transaction. The lock methods throw by default, so
 * locking works only in subclasses that override them.
 */
package com.galvivo.chat.cache.strategy;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Inserter;
import com.github.gfx.android.orma.OrmaUtils;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.strategy.converter.ModelConverter;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

import kotlin.NotImplementedError;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public abstract class OrmaCacheStrategy<T> implements IDbCacheStrategy<T> {

    private final OrmaDatabase database;
    private final List<ModelConverter<T>> modelConverters = new ArrayList<>();
    /**
     * Created lazily by subclasses in getUpdater and reused by every later write. It is
     * package-private so those subclasses can assign it.
     */
    OrmaUpdater updater;

    public OrmaCacheStrategy(OrmaDatabase database) {
        this.database = database;
    }

    public abstract Inserter<T> getInserter();
    public abstract OrmaUpdater getUpdater();

    public OrmaDatabase getDatabase() {
        return database;
    }

    /**
     * Add entity model mapper
     */
    public final void addModelConverter(@NonNull ModelConverter<T> modelConverter) {
        modelConverters.add(modelConverter);
    }

    @Override
    public T insert(@NonNull T item) {
        // A locked item is returned unchanged, without touching the database.
        return isLocked(item) ? item : insertForced(item);
    }

    @Override
    public void insert(@NonNull List<T> items, boolean setSynchronized) {
        internalInsert(items, setSynchronized, this::isLocked);
    }

    @Override
    public T insertForced(@NonNull T item) {
        return OrmaUtils.upsert(getDatabase(), getInserter(), getUpdater(), item, this::beforeInsert, this::afterInsert);
    }

    @Override
    public void insertForced(@NonNull List<T> items, boolean setSynchronized) {
        // A null checker means no item is skipped for being locked.
        internalInsert(items, setSynchronized, null);
    }

    private void internalInsert(@NonNull List<T> items, boolean setSynchronized, Function1<T, Boolean> lockFuncChecker) {
        if (setSynchronized) {
            getDatabase().transactionSync(() -> OrmaUtils.upsertList(
                    getDatabase(),
                    getInserter(),
                    getUpdater(),
                    items,
                    this::beforeInsert,
                    this::afterInsert,
                    lockFuncChecker));
        } else {
            OrmaUtils.upsertList(
                    getDatabase(),
                    getInserter(),
                    getUpdater(),
                    items,
                    this::beforeInsert,
                    this::afterInsert,
                    lockFuncChecker);
        }
    }

    /**
     * Inserts the items, skipping locked ones, inside a database transaction exposed as a Completable.
     */
    @Override
    public Completable insertCompletable(@NonNull List<T> items) {
        // Passing false keeps the write inside the Completable's own transaction instead of also
        // opening one through transactionSync.
        return getDatabase().transactionAsCompletable(() -> insert(items, false));
    }

    @Nullable
    protected ContentValues beforeInsert(OrmaDatabase db, T item) {
        // The default adds no columns; subclasses return the values to write for the item.
        return new ContentValues();
    }

    protected final ContentValues convertModel(T item) {
        ContentValues cv = new ContentValues();
        // Converters run in registration order on one shared ContentValues, so a later converter
        // overwrites any key set by an earlier one. With no converters registered, the result is
        // empty.
        for (ModelConverter<T> converter : modelConverters) {
            converter.convert(item, cv);
        }
        return cv;
    }

    protected T afterInsert(OrmaDatabase db, T item, long id) {
        return item;
    }

    @Override
    public void lock(long id) {
        throw new NotImplementedError("lock not implemented for this CacheStrategy");
    }

    @Override
    public void unlock(long id) {
        throw new NotImplementedError("unlock not implemented for this CacheStrategy");
    }

    @Override
    public void lockList(List<Long> ids) {
        throw new NotImplementedError("lockList not implemented for this CacheStrategy");
    }

    @Override
    public void unlockList(List<Long> ids) {
        throw new NotImplementedError("unlockList not implemented for this CacheStrategy");
    }

    /**
     * By default nothing is locked, so insert behaves exactly like insertForced.
     */
    protected boolean isLocked(T item) {
        return false;
    }
}
