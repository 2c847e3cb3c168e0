/*
 * Per-screen Dagger subcomponent built from RegisterModule; its inject method fills the fields of
 * a RegisterController.
 */
package com.galvivo.chat.presentation.register.di.component;

import com.galvivo.chat.presentation.core.di.scope.PerScreen;
import com.galvivo.chat.presentation.register.di.module.RegisterModule;
import com.galvivo.chat.presentation.register.view.controller.RegisterController;

import dagger.Subcomponent;

@PerScreen
@Subcomponent(modules = RegisterModule.class)
public interface RegisterComponent {
    void inject(RegisterController holder);
}
