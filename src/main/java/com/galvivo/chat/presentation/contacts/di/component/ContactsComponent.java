/*
 * Screen-scoped Dagger subcomponent that uses ContactsModule to inject a ContactsController,
 * sharing PerScreen bindings within one component instance.
 */
package com.galvivo.chat.presentation.contacts.di.component;

import com.galvivo.chat.presentation.contacts.di.module.ContactsModule;
import com.galvivo.chat.presentation.contacts.view.controller.ContactsController;
import com.galvivo.chat.presentation.core.di.scope.PerScreen;

import dagger.Subcomponent;

@PerScreen
@Subcomponent(modules = ContactsModule.class)
public interface ContactsComponent {
    void inject(ContactsController controller);
}
