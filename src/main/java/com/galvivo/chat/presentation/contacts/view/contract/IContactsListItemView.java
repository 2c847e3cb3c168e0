/*
 * Setter contract for one contacts list row, which a presenter uses to push the avatar, name,
 * mention text, registration icon, name margin and mention visibility into the row view.
 */
package com.galvivo.chat.presentation.contacts.view.contract;

import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.galvivo.chat.domain.model.Image;

public interface IContactsListItemView {

    /**
     * Avatar and initials may each be null, so the row must cope with either one missing; color is
     * a packed ARGB int.
     */
    void setAvatar(@Nullable Image avatar, @Nullable String initials, @ColorInt int color);

    void setContactNameTopMargin(int margin);

    void setUserName(@NonNull String userName);

    void setMention(@NonNull String mention);

    void setMentionFromPhone(@NonNull String mention);

    void setUserRegisteredIcon(boolean showIcon);

    void setMentionVisibility(int visibility);
}
