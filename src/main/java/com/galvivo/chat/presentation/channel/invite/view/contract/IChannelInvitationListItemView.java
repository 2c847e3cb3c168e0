/*
 * Defines what a channel invitation list row must accept for display: name, mention and its
 * visibility, an avatar that may be null, and a selected state.
 */
package com.galvivo.chat.presentation.channel.invite.view.contract;

import com.galvivo.chat.domain.model.Image;

import org.jetbrains.annotations.Nullable;

public interface IChannelInvitationListItemView {

    void setName(String userName);

    void setMention(String mention);

    void setMentionVisibility(boolean isVisible);

    void setAvatar(@Nullable Image avatar, String userId, int avatarPlaceholderRes);

    void setIsSelected(boolean isSelected);

}
