/*
 * Carries a profile id and its new mute settings into the mute-change use case.
 */
package com.galvivo.chat.domain.interactor.room.recent

import com.galvivo.chat.domain.model.ProfileMute

data class MuteSettingsParams(
    var profileId: Long,
    var profileMute: ProfileMute
)
