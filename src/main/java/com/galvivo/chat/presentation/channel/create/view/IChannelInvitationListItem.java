/*
 * Setters through which a caller fills one row of a channel invitation list with a member's name,
 * mention text, avatar and view model, and switches the mention on or off.
 */
package com.galvivo.chat.presentation.channel.create.view;

import com.galvivo.chat.domain.model.Image;
import com.galvivo.chat.presentation.channel.create.view.adapter.ChannelProfileViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IChannelInvitationListItem {

    public void setName(String name);
    public void setMention(String mention);

    public void setAvatar(@Nullable Image avatar, String initials, int color);


    public void setProfileViewModel(@NotNull ChannelProfileViewModel viewModel);

    public void setMentionVisibility(boolean show);
}
