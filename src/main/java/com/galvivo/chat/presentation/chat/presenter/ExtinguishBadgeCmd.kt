/*
 * Command to clear the badge, given the first unread message's id.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Cmd

data class ExtinguishBadgeCmd(val firstUnreadMessageId: Long) : Cmd()
