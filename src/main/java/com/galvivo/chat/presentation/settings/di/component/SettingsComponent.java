/*
 * Dagger subcomponent, under the @PerScreen scope, that builds the SettingsMainModule bindings and
 * fills a SettingsController's injectable fields when inject is called.
 */
package com.galvivo.chat.presentation.settings.di.component;

import com.galvivo.chat.presentation.core.di.scope.PerScreen;
import com.galvivo.chat.presentation.settings.di.module.SettingsMainModule;
import com.galvivo.chat.presentation.settings.view.controller.SettingsController;

import dagger.Subcomponent;

@PerScreen
@Subcomponent(modules = {SettingsMainModule.class})
public interface SettingsComponent {

    void inject(SettingsController controller);
}
