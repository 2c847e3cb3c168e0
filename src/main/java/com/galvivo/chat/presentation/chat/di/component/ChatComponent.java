/*
 * Dagger subcomponent, scoped with PerScreen and built from ChatModule, whose single method fills
 * the injectable members of a given ChatController from that module's bindings.
 */
package com.galvivo.chat.presentation.chat.di.component;

import com.galvivo.chat.presentation.chat.di.module.ChatModule;
import com.galvivo.chat.presentation.chat.view.controller.ChatController;
import com.galvivo.chat.presentation.core.di.scope.PerScreen;

import dagger.Subcomponent;

/**
 * Helps to inject dependencies to {@link ChatController}
 */
@Subcomponent(modules = ChatModule.class)
@PerScreen
public interface ChatComponent {
	void inject(ChatController chatController);
}
