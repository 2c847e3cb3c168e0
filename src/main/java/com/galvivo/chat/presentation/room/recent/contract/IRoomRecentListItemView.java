/*
 * Declares what a presenter can set on one recent-room row: title text, colour and weight,
 * private, public and RSS icon visibility, unread backgrounds, the notification icon, and badges
 * via IBadgeDisplayer.
 */
package com.galvivo.chat.presentation.room.recent.contract;

import android.support.annotation.ColorRes;

import com.galvivo.chat.presentation.main.view.IBadgeDisplayer;

/**
 * The View container for the items in the room recent list.
 */
public interface IRoomRecentListItemView extends IBadgeDisplayer {

    void setTitle(String title);

    /**
     * Takes a colour resource id, not a resolved colour value.
     */
    void setTitleColor(@ColorRes int color);

    void setTitleTextBold();

    void setTitleTextNormal();

    void setPrivateIconVisibility(int visibility);

    void setPublicIconVisibility(int visibility);

    void setRssIconVisibility(int visibility);

    void setUnreadActiveBackground();

    void setUnreadPinnedBackground();

    void setNotificationIconVisible(boolean muted);
}
