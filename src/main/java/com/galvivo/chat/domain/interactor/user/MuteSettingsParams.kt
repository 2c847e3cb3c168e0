/*
 * A mutable pair of profile id and mute setting, used as input to the dialog mute use case.
 */
package com.galvivo.chat.domain.interactor.user

import com.galvivo.chat.domain.model.ProfileMute

data class MuteSettingsParams(var profileId: Long,
                            var profileMute: ProfileMute)
