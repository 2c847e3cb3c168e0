/*
 * Side-menu button view, configured as an invite item or add item.
 */
package com.galvivo.chat.presentation.main.view.adapter;

public interface IRoomSideMenuListBtnView {
    void setInviteMenuItemView();
    void setAddMenuItemView();
}
