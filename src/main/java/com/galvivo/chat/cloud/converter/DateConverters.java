/*
 * Registers Gson type adapters for the ThreeTen LocalDate, LocalDateTime and Instant types on a
 * caller's GsonBuilder. registerAll applies all three and returns the same builder, so the call
 * can be chained before create.
 */
package com.galvivo.chat.cloud.converter;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public final class DateConverters {
    /**
     * For these non-generic types the TypeToken resolves to the plain class, which is the key the
     * registered adapter is matched under.
     */
    public static final Type LOCAL_DATE_TYPE = new TypeToken<LocalDate>() {}.getType();
    public static final Type LOCAL_DATE_TIME_TYPE = new TypeToken<LocalDateTime>() {}.getType();
    public static final Type INSTANT_TYPE = new TypeToken<Instant>() {}.getType();
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    private DateConverters() {
    }

    public static GsonBuilder registerAll(GsonBuilder builder) {
        if (builder == null)
            throw new NullPointerException("builder cannot be null");
        registerLocalDate(builder);
        registerLocalDateTime(builder);
        registerInstant(builder);
        return builder;
    }

    /**
     * Reached only through registerAll, which has already rejected a null builder.
     */
    private static GsonBuilder registerLocalDate(GsonBuilder builder) {
        if (builder == null)
            throw new NullPointerException("builder cannot be null");
        return builder.registerTypeAdapter(LOCAL_DATE_TYPE, new LocalDateConverter());
    }

    /**
     * Unlike registerAll, this and registerInstant have no explicit check, so a null builder fails
     * with a plain NullPointerException on the call itself.
     */
    public static GsonBuilder registerLocalDateTime(GsonBuilder builder) {
        return builder.registerTypeAdapter(LOCAL_DATE_TIME_TYPE, new LocalDateTimeConverter());
    }

    public static GsonBuilder registerInstant(GsonBuilder builder) {
        return builder.registerTypeAdapter(INSTANT_TYPE, new InstantConverter());
    }
}
