/*
 * Holds a generated Orma updater of type T, which subclasses use to apply one ContentValues row
 * update.
 */
package com.galvivo.chat.cache.strategy;

import android.content.ContentValues;

public abstract class OrmaUpdater<T> {
    T updater;
    public void setUpdater(T updater) {
        this.updater = updater;
    }
    public abstract int update(ContentValues cv);
}
