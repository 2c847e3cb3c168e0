/*
 * Dagger subcomponent in PerController scope that uses DialogsModule bindings, together with those
 * of its parent, to inject one DialogsController.
 */
package com.galvivo.chat.presentation.dialog.di.component;

import com.galvivo.chat.presentation.core.di.scope.PerController;
import com.galvivo.chat.presentation.dialog.di.module.DialogsModule;
import com.galvivo.chat.presentation.dialog.view.controller.DialogsController;

import dagger.Subcomponent;

@Subcomponent(modules = {DialogsModule.class})
@PerController
public interface DialogComponent {

    void inject(DialogsController dialogsScreen);

}
