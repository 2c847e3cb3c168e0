/*
 * Side-menu room entry view: sets name and avatars, toggles selection, shows unread badges.
 */
package com.galvivo.chat.presentation.main.view;

public interface IRoomSideMenuListItemView extends IBadgeDisplayer{

    void setGroupName(String name);
    void setGroupAvatar(String avatarUrl, String selectedAvatarUrl);
    void selectGroup();
    void unselectGroup();
}
