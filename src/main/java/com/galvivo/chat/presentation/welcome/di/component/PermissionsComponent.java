/*
 * Dagger subcomponent in the per-screen scope that fills the injected fields of a
 * PermissionsController, with the presenter supplied by PermissionsModule.
 */
package com.galvivo.chat.presentation.welcome.di.component;

import com.galvivo.chat.presentation.core.di.scope.PerScreen;
import com.galvivo.chat.presentation.welcome.di.module.PermissionsModule;
import com.galvivo.chat.presentation.welcome.view.controller.PermissionsController;

import dagger.Subcomponent;

@PerScreen
@Subcomponent(modules = PermissionsModule.class)
public interface PermissionsComponent {
    void inject(PermissionsController permissionsController);
}
