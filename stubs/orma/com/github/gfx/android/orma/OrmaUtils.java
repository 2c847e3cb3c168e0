// Stand-in for the Orma library (com.github.gfx.android.orma), which no registry serves; written from the project's callers.
package com.github.gfx.android.orma;

import android.content.ContentValues;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.galvivo.chat.cache.strategy.OrmaUpdater;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Upserts through the project's cache strategies (cache.strategy.OrmaCacheStrategy): beforeInsert
 * gives the row's values (null skips the item), whose "local_exists" flag says whether the row is
 * already stored. A stored row is updated with those values through the strategy's updater;
 * otherwise, or when the update matched no row, the item (as beforeInsert left it) is inserted
 * through the inserter. afterInsert then gives the result.
 */
public final class OrmaUtils {

    /**
     * The key that beforeInsert sets in the values; it names no column.
     */
    public static final String LOCAL_EXISTS = "local_exists";

    private OrmaUtils() {
    }

    @SuppressWarnings("rawtypes")
    public static <D extends DatabaseHandle, T> T upsert(@NonNull D database,
                                                          @NonNull Inserter<T> inserter,
                                                          @Nullable OrmaUpdater updater,
                                                          @NonNull T item,
                                                          @NonNull Function2<? super D, ? super T, ContentValues> beforeInsert,
                                                          @NonNull Function3<? super D, ? super T, ? super Long, ? extends T> afterInsert) {
        ContentValues values = beforeInsert.invoke(database, item);
        if (values == null) {
            return item;
        }
        Boolean localExists = values.getAsBoolean(LOCAL_EXISTS);
        values.remove(LOCAL_EXISTS);
        if (Boolean.TRUE.equals(localExists) && updater != null && updater.update(values) > 0) {
            return afterInsert.invoke(database, item, -1L);
        }
        long rowId = inserter.execute(item);
        return afterInsert.invoke(database, item, rowId);
    }

    /**
     * upsert for each item, skipping the items for which lockChecker (when given) answers true.
     */
    @SuppressWarnings("rawtypes")
    public static <D extends DatabaseHandle, T> void upsertList(@NonNull D database,
                                                                 @NonNull Inserter<T> inserter,
                                                                 @Nullable OrmaUpdater updater,
                                                                 @NonNull List<T> items,
                                                                 @NonNull Function2<? super D, ? super T, ContentValues> beforeInsert,
                                                                 @NonNull Function3<? super D, ? super T, ? super Long, ? extends T> afterInsert,
                                                                 @Nullable Function1<T, Boolean> lockChecker) {
        for (T item : items) {
            if (lockChecker != null && Boolean.TRUE.equals(lockChecker.invoke(item))) {
                continue;
            }
            upsert(database, inserter, updater, item, beforeInsert, afterInsert);
        }
    }
}
