// Stand-in for the Orma library (com.github.gfx.android.orma), which no registry serves; written from the project's callers.
package com.github.gfx.android.orma;

import android.support.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Serializers for column types that SQLite lacks. A list of strings is stored as a JSON array.
 */
public final class BuiltInSerializers {

    private BuiltInSerializers() {
    }

    @NonNull
    public static String serializeStringList(@NonNull List<String> list) {
        return new JSONArray(list).toString();
    }

    @NonNull
    public static List<String> deserializeStringList(@NonNull String serialized) {
        try {
            JSONArray array = new JSONArray(serialized);
            List<String> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(array.isNull(i) ? null : array.getString(i));
            }
            return list;
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a serialized string list: " + serialized, e);
        }
    }
}
