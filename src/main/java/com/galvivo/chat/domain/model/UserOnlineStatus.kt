/*
 * Records a profile's last activity time as a timezone-free local date-time.
 */
package com.galvivo.chat.domain.model

import org.threeten.bp.LocalDateTime

data class UserOnlineStatus(val profileId: Long, val lastActivity: LocalDateTime)
