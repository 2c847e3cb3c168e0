/*
 * Turns a system chat message into display text plus a bold range. bind picks a builder by the
 * message's system type, and each builder chooses a string resource and fills it through the
 * view's getString. The result goes back through view.setText. Builders that mention the logged
 * user put a localized substitute in place of that user's name. Every bold range starts at 0 and
 * runs for the length of the first inserted value. Types without a builder fall through to a fixed
 * text with an empty 0-to-0 range, so nothing is bold.
 */
package com.galvivo.chat.presentation.chat.view.adapter

import com.galvivo.chat.R
import com.galvivo.chat.domain.model.ChatMessage
import com.galvivo.chat.domain.model.internal.SystemMessageType
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel

internal class SystemMessageViewPresenter {

    fun bind(view: SystemMessageView, messageViewModel: ChatMessageViewModel, chatName: String) {
        val data = when (messageViewModel.msg.systemMessageType()) {
            SystemMessageType.POST_START_TRACKING -> getStartTrackingMessage(view, messageViewModel, chatName)
            SystemMessageType.POST_STOP_TRACKING -> getStopTrackingMessage(view, messageViewModel, chatName)
            SystemMessageType.POST_IS_BROADCAST -> getPostIsBroadcastMessage(view, chatName)
            SystemMessageType.PROFILE_DELETE -> getProfileOutcastMessage(view, messageViewModel)
            SystemMessageType.POST_TITLE_EDIT -> getPostTitleEditMessage(view, messageViewModel)
            SystemMessageType.POST_CAPTION_EDIT -> getCaptionEditMessage(view, messageViewModel, chatName)
            else -> SystemMessage(" unknown system message type", 0, 0)
        }

        view.setText(data.text, data.spanStart, data.spanEnd)
    }

    private fun getCaptionEditMessage(view: SystemMessageView, messageViewModel: ChatMessageViewModel, chatName: String): SystemMessage {
        val msg = messageViewModel.msg
        // The initiator is compared with the logged user by profile id; a match selects both the
        // substitute name and the "by me" variant of the template.
        val isChangedByMe = msg.profileId() == messageViewModel.loggedUserProfileId
        val initiatorName = if (isChangedByMe) {
            view.getString(R.string.chat_user_name_in_grouped_join_room)
        } else {
            msg.profileMin().visibleName()
        }
        val resId = if (isChangedByMe) R.string.system_message_channel_description_changed_by_me
        else R.string.system_message_channel_description_changed

        // A missing caption is passed as an empty string, so the text shows nothing there rather
        // than "null".
        val caption = messageViewModel.msg.subtypeCaption() ?: ""
        val text = view.getString(resId, initiatorName, chatName, caption)
        // This makes the first initiatorName.length characters bold, which lines up with the name
        // only while the chosen template begins with it.
        return SystemMessage(text, 0, initiatorName.length)
    }

    private fun getPostTitleEditMessage(view: SystemMessageView, messageViewModel: ChatMessageViewModel): SystemMessage {
        val msg = messageViewModel.msg
        val initiatorName = if (msg.profileId() == messageViewModel.loggedUserProfileId) {
            view.getString(R.string.chat_user_name_in_grouped_join_room)
        } else {
            msg.profileMin().visibleName()
        }
        // The new title gets its own "#" prefix here; this builder does not use chatName.
        val text = view.getString(R.string.system_message_channel_name_changed, initiatorName, "#${messageViewModel.msg.subtypeTitle()}")
        return SystemMessage(text, 0, initiatorName.length)
    }

    private fun getProfileOutcastMessage(view: SystemMessageView, messageViewModel: ChatMessageViewModel): SystemMessage {
        val msg = messageViewModel.msg
        // A null id list counts as zero, so zero or one id picks the singular template and two or
        // more pick the plural one; e.g. ids [a, b] give size 2 and the multiple-user text.
        val isMultiple = (msg.subtypeProfileIds()?.size ?: 0) > 1
        val formattedProfiles = formatProfiles(view, messageViewModel)
        val templateRes = if (isMultiple) {
            R.string.system_message_multiple_user_outcast
        } else {
            R.string.system_message_user_outcast
        }

        val text = view.getString(templateRes, formattedProfiles)
        return SystemMessage(text, 0, formattedProfiles.length)
    }

    private fun getPostIsBroadcastMessage(view: SystemMessageView, chatName: String): SystemMessage {
        val text = view.getString(R.string.system_message_channel_is_broadcast, chatName)
        // chatName already carries the "#" added by the holder, so the bold range covers "#" plus
        // the name.
        return SystemMessage(text, 0, chatName.length)
    }

    private fun getStartTrackingMessage(view: SystemMessageView, messageViewModel: ChatMessageViewModel, chatName: String): SystemMessage {
        val isMultiple = (messageViewModel.msg.subtypeProfileIds()?.size ?: 0) > 1
        val formattedProfiles = formatProfiles(view, messageViewModel)
        val templateRes = if (isMultiple) {
            R.string.system_message_multiple_join_channel
        } else {
            R.string.system_message_join_channel
        }

        val text = view.getString(templateRes, formattedProfiles, chatName)

        return SystemMessage(text, 0, formattedProfiles.length)
    }

    private fun getStopTrackingMessage(view: SystemMessageView, messageViewModel: ChatMessageViewModel, chatName: String): SystemMessage {
        // This uses the same singular/plural rule; the joined names fill the first placeholder and
        // the chat name fills the second.
        val isMultiple = (messageViewModel.msg.subtypeProfileIds()?.size ?: 0) > 1

        val formattedProfiles = formatProfiles(view, messageViewModel)
        val templateRes = if (isMultiple) {
            R.string.system_message_multiple_leave_channel
        } else {
            R.string.system_message_leave_channel
        }

        val text = view.getString(templateRes, formattedProfiles, chatName)
        return SystemMessage(text, 0, formattedProfiles.length)
    }

    /**
     * Joins the message's profile names with ", " and puts the substitute name in place of the
     * logged user's entry. Ids and names are matched by position: with ids [a, b], names [Ann,
     * Bob] and logged user b, userIndex is 1, so the result is "Ann, " followed by the substitute.
     * Null names yield an empty string. If the user's id appears twice, only its first position is
     * replaced.
     */
    private fun formatProfiles(view: SystemMessageView, messageViewModel: ChatMessageViewModel): String {
        val msg = messageViewModel.msg
        val profileNames = when {
            msg.subtypeProfileIds()?.contains(messageViewModel.loggedUserProfileId) == true -> {
                val userIndex = msg.subtypeProfileIds()?.indexOf(messageViewModel.loggedUserProfileId)
                msg.subtypeProfileNames()?.mapIndexed { index, name ->
                    if (userIndex == index) {
                        view.getString(R.string.chat_user_name_in_grouped_join_room)
                    } else {
                        name
                    }
                }
            }

            else -> msg.subtypeProfileNames()
        }

        val formattedProfiles = profileNames?.joinToString(", ") ?: ""
        return formattedProfiles
    }
}
