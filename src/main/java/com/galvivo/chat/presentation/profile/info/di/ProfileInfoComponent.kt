/*
 * Dagger subcomponent scoped per screen that injects a ProfileInfoController using the bindings
 * from ProfileInfoModule.
 */
package com.galvivo.chat.presentation.profile.info.di

import com.galvivo.chat.presentation.core.di.scope.PerScreen
import com.galvivo.chat.presentation.profile.info.view.controller.ProfileInfoController
import dagger.Subcomponent

@PerScreen
@Subcomponent(modules = [ProfileInfoModule::class])
interface ProfileInfoComponent {

    fun inject(profileInfoController: ProfileInfoController)
}
