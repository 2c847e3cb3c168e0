/*
 * Extends the base presenter contract with one operation, setMuteSettings, which takes a
 * ProfileMute value.
 */
package com.galvivo.chat.presentation.room.info.presenter;

import com.galvivo.chat.domain.model.ProfileMute;
import com.galvivo.chat.presentation.core.presenter.IBasePresenter;

public interface IRoomInfoNotificationsPresenter extends IBasePresenter {
    void setMuteSettings(ProfileMute muteSettings);
}
