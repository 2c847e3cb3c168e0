/*
 * Distinct integer view-type codes that the view models return from getViewType to pick their row
 * layout.
 */
package com.galvivo.chat.presentation.channel.create.view.adapter

object ViewTypes {
    const val TYPE_CHANNEL_TYPE = 0
    const val TYPE_CHANNEL_NAME = 1
    const val TYPE_CHANNEL_DESCRIPTION = 2
    const val TYPE_CHANNEL_INVITATION_BUTTON = 3
    const val TYPE_CHANNEL_MEMBERS_TITLE = 4
    const val TYPE_CHANNEL_PROFILE = 5
}
