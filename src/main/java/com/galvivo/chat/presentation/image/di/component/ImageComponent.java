/*
 * Dagger subcomponent, scoped per controller, that builds image-screen objects from ImageModule
 * and injects them into an ImageController.
 */
package com.galvivo.chat.presentation.image.di.component;

import com.galvivo.chat.presentation.core.di.scope.PerController;
import com.galvivo.chat.presentation.image.di.module.ImageModule;
import com.galvivo.chat.presentation.image.view.controller.ImageController;

import dagger.Subcomponent;

@PerController
@Subcomponent(modules = { ImageModule.class })
public interface ImageComponent {
    void inject(ImageController controller);
}
