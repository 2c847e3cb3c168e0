/*
 * Injectable implementation that returns the current date and date-time read in the UTC zone
 * rather than the device's default zone.
 */
package com.galvivo.chat.presentation.login.time

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import javax.inject.Inject

class TimeContainer @Inject constructor() : ITimeContainer
{
	override fun currenDate(): LocalDate = LocalDate.now(ZoneId.from(ZoneOffset.UTC))

	override fun currentTime(): LocalDateTime = LocalDateTime.now(ZoneId.from(ZoneOffset.UTC))
}
