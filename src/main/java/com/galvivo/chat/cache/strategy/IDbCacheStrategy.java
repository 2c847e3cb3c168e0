/*
 * Contract for writing entities of type T into the local database cache, one at a time or as a
 * list, with optional transaction wrapping. It also declares per-id locks that let implementations
 * skip writes.
 */
package com.galvivo.chat.cache.strategy;

import android.support.annotation.NonNull;

import io.reactivex.Completable;

import java.util.List;

public interface IDbCacheStrategy<T> {

    T insert(@NonNull T item);

    void insert(@NonNull List<T> items, boolean setSynchronized);

    T insertForced(@NonNull T item);

    void insertForced(@NonNull List<T> items, boolean setSynchronized);

    Completable insertCompletable(@NonNull List<T> items);

    void lock(long id);

    void unlock(long id);

    void lockList(List<Long> ids);

    void unlockList(List<Long> ids);

}
