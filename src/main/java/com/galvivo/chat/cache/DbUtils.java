package com.galvivo.chat.cache;

import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.Arrays;

/**
 * Helpers over query results.
 */
public final class DbUtils {

    private DbUtils() {
    }

    /**
     * A hash of every value of every row, so two cursors with the same rows hash alike. The
     * cursor is left at the position it had.
     */
    public static int cursorHash(@NonNull Cursor cursor) {
        int position = cursor.getPosition();
        int hash = 1;
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                int valueHash;
                switch (cursor.getType(i)) {
                    case Cursor.FIELD_TYPE_NULL:
                        valueHash = 0;
                        break;
                    case Cursor.FIELD_TYPE_INTEGER:
                        valueHash = Long.valueOf(cursor.getLong(i)).hashCode();
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        valueHash = Double.valueOf(cursor.getDouble(i)).hashCode();
                        break;
                    case Cursor.FIELD_TYPE_BLOB:
                        valueHash = Arrays.hashCode(cursor.getBlob(i));
                        break;
                    default:
                        valueHash = cursor.getString(i).hashCode();
                        break;
                }
                hash = 31 * hash + valueHash;
            }
        }
        cursor.moveToPosition(position);
        return hash;
    }
}
