/*
 * View contract to show an unread-message count badge or hide it.
 */
package com.galvivo.chat.presentation.main.view;

public interface IBadgeDisplayer {

    void showUnreadBadge(int unreadMessagesCount) ;
    void hideUnreadBadge();
}
