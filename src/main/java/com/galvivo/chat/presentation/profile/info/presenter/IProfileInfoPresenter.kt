/*
 * Contract for the profile info screen's presenter: the view forwards each user tap here, along
 * with changes to the mute settings.
 */
package com.galvivo.chat.presentation.profile.info.presenter

import com.galvivo.chat.domain.model.ProfileMute
import com.galvivo.chat.presentation.core.presenter.IBasePresenter

interface IProfileInfoPresenter : IBasePresenter {

    fun onAvatarClick()

    fun onMentionClick()

    fun onNotificationsClick()

    fun onWriteMessageClick()

    fun onPhoneClick()

    fun onChangeMuteSettings(profileMute: ProfileMute)
}
