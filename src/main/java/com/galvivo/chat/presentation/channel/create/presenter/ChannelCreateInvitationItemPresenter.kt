/*
 * Fills one invitation list row from a profile view model: name, optional mention, and avatar with
 * a placeholder built from the name and id, then hands the row the view model itself.
 */
package com.galvivo.chat.presentation.channel.create.presenter

import com.galvivo.chat.presentation.channel.create.view.IChannelInvitationListItem
import com.galvivo.chat.presentation.channel.create.view.adapter.ChannelProfileViewModel
import com.galvivo.chat.presentation.core.utils.UiUtils

class ChannelCreateInvitationItemPresenter {

    fun show(view: IChannelInvitationListItem,
             viewModel: ChannelProfileViewModel) {
        val user = viewModel.profile
        view.apply {
            setName(user.visibleName())
            // A missing mention becomes an empty string, and the next line hides the mention
            // field.
            setMention(user.mention() ?: "")
            setMentionVisibility(user.mention() != null)
            setAvatar(user.avatarImage(),
                    UiUtils.formatPlaceholderText(user.visibleName()),
                    UiUtils.getPlaceholderColorById(user.id()))
            setProfileViewModel(viewModel)
        }
    }
}
