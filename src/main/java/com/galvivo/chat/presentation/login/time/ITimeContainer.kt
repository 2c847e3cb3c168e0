/*
 * Interface supplying the current date and date-time as threeten values.
 */
package com.galvivo.chat.presentation.login.time

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

interface ITimeContainer
{
	fun currenDate(): LocalDate

	fun currentTime(): LocalDateTime
}
