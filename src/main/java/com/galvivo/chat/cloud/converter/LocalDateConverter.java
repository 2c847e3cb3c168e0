/*
 * Gson adapter for LocalDate that writes and reads through one formatter built from
 * DateConverters.DATE_FORMAT, so the text it writes parses back to the same date. A JSON null
 * element reads as null.
 */
package com.galvivo.chat.cloud.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import java.lang.reflect.Type;

/**
 * Reads and writes a LocalDate as a DateConverters.DATE_FORMAT string, e.g. "2017-05-30".
 */
public class LocalDateConverter implements JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {
    /**
     * Built once and shared by every call and thread; threetenbp formatters are immutable, so this
     * is sound.
     */
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern(DateConverters.DATE_FORMAT);

    @Override
    public JsonElement serialize(LocalDate src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(FORMATTER.format(src));
    }

    @Override
    public LocalDate deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsString throws when the element is an object or array, and text that does not match
        // the pattern throws DateTimeParseException.
        return json == null || json.isJsonNull() ? null : LocalDate.parse(json.getAsString(), FORMATTER);
    }
}
