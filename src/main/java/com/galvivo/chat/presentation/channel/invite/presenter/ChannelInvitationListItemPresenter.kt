/*
 * Binds one profile row of the invitation list: name, selection flag, mention, and an avatar whose
 * placeholder text comes from the visible name and whose colour comes from the profile id.
 */
package com.galvivo.chat.presentation.channel.invite.presenter

import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.presentation.channel.invite.view.contract.IChannelInvitationListItemView
import com.galvivo.chat.presentation.core.utils.UiUtils

class ChannelInvitationListItemPresenter {

    fun show(view: IChannelInvitationListItemView, profile: Profile, isSelected: Boolean = false) {
        view.setName(profile.visibleName())
        view.setIsSelected(isSelected)
        view.setMention(profile.mention().orEmpty())
        // A null mention becomes an empty string and hides the mention field.
        view.setMentionVisibility(profile.mention() != null)
        val placeholderText = UiUtils.formatPlaceholderText(profile.visibleName())
        val placeholderColor = UiUtils.getPlaceholderColorById(profile.id())
        view.setAvatar(profile.avatarImage(), placeholderText, placeholderColor)
    }
}
