/*
 * Gson adapter for LocalDateTime that writes with one strict formatter and reads with a looser
 * one, so values sent with any fraction length still parse. A JSON null element reads as null.
 * Keep the two formatters in step if the date or time layout changes.
 */
package com.galvivo.chat.cloud.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.temporal.ChronoField;

import java.lang.reflect.Type;

/**
 * The server's date-time form, "2017-05-30 13:00:00.000000" (as in pushes); reading takes any
 * number of fraction digits, or none.
 */
public class LocalDateTimeConverter implements JsonSerializer<LocalDateTime>, JsonDeserializer<LocalDateTime> {
    /**
     * Always writes six fraction digits and drops finer ones, so 13:00:00.123456789 is written as
     * 13:00:00.123456.
     */
    private static final DateTimeFormatter WRITER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS");
    /**
     * The fraction after the decimal point is optional and may have up to nine digits. For
     * example, 2017-05-30 13:00:00 parses with zero nanos, and 13:00:00.5 parses as 500 ms.
     */
    private static final DateTimeFormatter READER = new DateTimeFormatterBuilder()
            .appendPattern("yyyy-MM-dd HH:mm:ss")
            .optionalStart().appendFraction(ChronoField.NANO_OF_SECOND, 0, 9, true).optionalEnd()
            .toFormatter();

    @Override
    public JsonElement serialize(LocalDateTime src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(WRITER.format(src));
    }

    @Override
    public LocalDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return json == null || json.isJsonNull() ? null : LocalDateTime.parse(json.getAsString(), READER);
    }
}
