/*
 * Formats dates with the server's patterns and classifies a `LocalDateTime` as today, yesterday or
 * tomorrow. The zone-aware overloads and `isTomorrow` first read the receiver as UTC through
 * `toZonedDateTime`, then compare it with a time in the target zone. The overloads without
 * arguments compare the receiver with `LocalDateTime.now()` directly and do no zone conversion.
 */
@file:JvmName("DateExtensions")

package com.galvivo.chat.domain.utils

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.chrono.ChronoLocalDate
import org.threeten.bp.chrono.ChronoLocalDateTime
import org.threeten.bp.format.DateTimeFormatter

const val SERVER_DATE_FORMAT_PATTERN = "yyyy-MM-dd"

const val SERVER_DATE_TIME_FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss"

val serverDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(SERVER_DATE_FORMAT_PATTERN)

val serverDateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(SERVER_DATE_TIME_FORMAT_PATTERN)

fun ChronoLocalDate.formattedDate(): String = format(serverDateFormatter)

fun ChronoLocalDateTime<*>.formattedDatetime(): String = format(serverDateTimeFormatter)

fun LocalDateTime.isToday(
    localZoneNow: LocalDateTime,
    zoneId: ZoneId = ZoneId.systemDefault()
): Boolean {
    val zoned = toZonedDateTime(zoneId)

    return localZoneNow.year == zoned.year && localZoneNow.dayOfYear == zoned.dayOfYear
}

fun LocalDateTime.isToday(): Boolean {
    val now = LocalDateTime.now()

    return now.year == year && now.dayOfYear == dayOfYear
}

/**
 * The year must match, so a receiver on the last day of one year never counts as yesterday
 * relative to the first day of the next year.
 */
fun LocalDateTime.isYesterday(
    localZoneNow: LocalDateTime,
    zoneId: ZoneId = ZoneId.systemDefault()
): Boolean {
    val zoned = toZonedDateTime(zoneId)

    return localZoneNow.year == zoned.year && localZoneNow.dayOfYear - zoned.dayOfYear == 1
}

fun LocalDateTime.isYesterday(): Boolean {
    val now = LocalDateTime.now()

    return now.year == year && now.dayOfYear - dayOfYear == 1
}

/**
 * Builds the current time in `zoneId` one day ahead, with hour, minute and second set to zero, and
 * returns true only when the receiver, read as UTC, is strictly later.
 */
fun LocalDateTime.isTomorrow(zoneId: ZoneId = ZoneId.systemDefault()): Boolean {
    val startOfToday = ZonedDateTime.now(zoneId)
        .plusDays(1)
        .withHour(0)
        .withMinute(0)
        .withSecond(0)

    return toZonedDateTime().isAfter(startOfToday)
}

/**
 * For example, 23:30 converted to a zone at +02:00 becomes 01:30 on the following day.
 */
fun LocalDateTime.toZonedDateTime(zoneId: ZoneId = ZoneId.systemDefault()): ZonedDateTime =
    ZonedDateTime.ofInstant(toInstant(ZoneOffset.UTC), zoneId)
