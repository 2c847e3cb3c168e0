/*
 * Gson adapter that writes an Instant as the text of its toString and reads that text back with
 * Instant.parse. A JSON null element reads as null.
 */
package com.galvivo.chat.cloud.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import org.threeten.bp.Instant;

import java.lang.reflect.Type;

/**
 * Reads and writes an Instant as its ISO-8601 string, e.g. "2017-05-30T13:00:00Z".
 */
public class InstantConverter implements JsonSerializer<Instant>, JsonDeserializer<Instant> {

    @Override
    public JsonElement serialize(Instant src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.toString());
    }

    @Override
    public Instant deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Instant.parse takes only the ISO-8601 instant form, such as 2017-05-30T13:00:00Z; any
        // other text throws DateTimeParseException, which is not caught here.
        return json == null || json.isJsonNull() ? null : Instant.parse(json.getAsString());
    }
}
