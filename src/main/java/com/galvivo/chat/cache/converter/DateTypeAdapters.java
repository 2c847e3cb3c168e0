/*
 * Registers three Orma static type adapters in one class: LocalDate as ISO date text, and
 * LocalDateTime and Instant as epoch milliseconds in a long column. Each annotation names its
 * serializer and deserializer methods as strings, so renaming a method here means updating that
 * string too.
 */
package com.galvivo.chat.cache.converter;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.github.gfx.android.orma.annotation.StaticTypeAdapters;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

@StaticTypeAdapters({
        @StaticTypeAdapter(
                targetType = LocalDate.class,
                serializedType = String.class,
                serializer = "serializeLocalDateLong",
                deserializer = "deserializeLocalDateLong"
        ),
        @StaticTypeAdapter(
                targetType = LocalDateTime.class,
                serializedType = long.class,
                serializer = "serializeLocalDateTimeLong",
                deserializer = "deserializeLocalDateTimeLong"
        ),
        @StaticTypeAdapter(
                targetType = Instant.class,
                serializedType = long.class,
                serializer = "serializeInstantLong",
                deserializer = "deserializeInstantLong"
        )
})
public final class DateTypeAdapters {

    // ISO_DATE writes a date such as 2020-03-05, and deserializeLocalDateLong parses that same
    // text back with this formatter.
    private final static DateTimeFormatter FORMATTER = DateTimeFormatter.ISO_DATE;

    private DateTypeAdapters() {

    }

    /*
     * LocalDate Type Adapter
     */

    public static String serializeLocalDateLong(@NonNull LocalDate target) {
        return target.format(FORMATTER.withZone(ZoneId.systemDefault()));
    }

    @NonNull
    public static LocalDate deserializeLocalDateLong(String value) {
        return LocalDate.parse(value, FORMATTER);
    }

    /*
     * LocalDateTime Type Adapter
     */

    public static Long serializeLocalDateTimeLong(@NonNull LocalDateTime target) {
        // The date-time is read as UTC, so 2020-01-01T00:00 is stored as 1577836800000, and any
        // part below a millisecond is dropped.
        return target.toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    @NonNull
    public static LocalDateTime deserializeLocalDateTimeLong(long value) {
        // Reverses the serializer in UTC, so 1577836800000 reads back as 2020-01-01T00:00 whatever
        // the device zone is.
        return LocalDateTime.ofInstant(
                Instant.ofEpochMilli(value),
                ZoneId.of("UTC")
        );
    }

    /*
     * Instant Type Adapter
     */

    public static long serializeInstantLong(@NonNull Instant target) {
        // toEpochMilli throws ArithmeticException when the instant does not fit in a long count of
        // milliseconds, and nanoseconds below one millisecond are lost.
        return target.toEpochMilli();
    }

    @NonNull
    public static Instant deserializeInstantLong(long value) {
        return Instant.ofEpochMilli(value);
    }

}
