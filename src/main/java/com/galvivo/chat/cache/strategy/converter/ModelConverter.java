/*
 * Declares one callback that writes a value's fields into ContentValues.
 */
package com.galvivo.chat.cache.strategy.converter;

import android.content.ContentValues;
import android.support.annotation.NonNull;

public interface ModelConverter<T> {

    void convert(@NonNull T value, @NonNull ContentValues contentValues);

}
