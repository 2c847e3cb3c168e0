/*
 * Extends the base view contract with a single showError callback, which the controller shows as a
 * toast.
 */
package com.galvivo.chat.presentation.room.info.view;

import com.galvivo.chat.presentation.core.view.IBaseView;

public interface IRoomInfoNotificationsView extends IBaseView {

    void showError();
}
