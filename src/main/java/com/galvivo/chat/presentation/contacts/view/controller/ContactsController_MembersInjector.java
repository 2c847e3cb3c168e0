/*
 * Fills the controller's three @Inject fields from Dagger providers. create wraps the providers.
 * injectMembers takes one instance from each provider per call and assigns the package-visible
 * fields directly. The static inject methods each set a single field from the provider they are
 * given. Nothing is cached here, so whether instances are shared depends on the providers.
 */
package com.galvivo.chat.presentation.contacts.view.controller;

import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.presentation.contacts.presenter.IContactsListPresenter;
import com.galvivo.chat.presentation.core.navigation.Navigator;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsController_MembersInjector
        implements MembersInjector<ContactsController> {

    private final Provider<IContactsListPresenter> presenterProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<Monet<FrescoImageParams, CacheParams>> monetProvider;

    public ContactsController_MembersInjector(
            Provider<IContactsListPresenter> presenterProvider,
            Provider<Navigator> navigatorProvider,
            Provider<Monet<FrescoImageParams, CacheParams>> monetProvider) {
        // These null checks run only when JVM assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert monetProvider != null;
        this.monetProvider = monetProvider;
    }

    public static MembersInjector<ContactsController> create(
            Provider<IContactsListPresenter> presenterProvider,
            Provider<Navigator> navigatorProvider,
            Provider<Monet<FrescoImageParams, CacheParams>> monetProvider) {
        return new ContactsController_MembersInjector(presenterProvider, navigatorProvider, monetProvider);
    }

    @Override
    public void injectMembers(ContactsController instance) {
        // A null target is rejected with a NullPointerException before any provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each provider is queried once per injection, in the order presenter, navigator,
            // monet.
            instance.presenter = presenterProvider.get();
            instance.navigator = navigatorProvider.get();
            instance.monet = monetProvider.get();
        }
    }

    public static void injectPresenter(ContactsController instance, Provider<IContactsListPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectNavigator(ContactsController instance, Provider<Navigator> navigatorProvider) {
        instance.navigator = navigatorProvider.get();
    }

    public static void injectMonet(ContactsController instance, Provider<Monet<FrescoImageParams, CacheParams>> monetProvider) {
        instance.monet = monetProvider.get();
    }
}
