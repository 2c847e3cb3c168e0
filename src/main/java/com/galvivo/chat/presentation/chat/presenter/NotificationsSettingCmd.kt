/*
 * Redux Cmd carrying a chat id and a NotificationType; data class equality compares both.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.model.internal.NotificationType
import com.galvivo.chat.presentation.core.redux.Cmd

internal data class NotificationsSettingCmd(
        val chatId: Long,
        val notificationType: NotificationType,
) : Cmd()
