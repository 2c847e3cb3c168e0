/*
 * Fills the injectable fields of a RoomEditController from three providers. monet and navigator
 * are resolved once, when injectMembers runs. The presenter's Provider is stored as it is, so the
 * controller decides when, and how often, to ask it for a presenter. A null instance is rejected
 * with a NullPointerException before any field is written.
 */
package com.galvivo.chat.presentation.room.edit.view.controller;

import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.presentation.core.navigation.Navigator;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;
import com.galvivo.chat.presentation.room.edit.presenter.IRoomEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomEditController_MembersInjector implements MembersInjector<RoomEditController> {
    private final Provider<Monet<FrescoImageParams, CacheParams>> monetProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<IRoomEditPresenter> presenterProvider;

    public RoomEditController_MembersInjector(Provider<Monet<FrescoImageParams, CacheParams>> monetProvider,
                                              Provider<Navigator> navigatorProvider,
                                              Provider<IRoomEditPresenter> presenterProvider) {
        // These asserts are active only with JVM assertions on. Without them, a null provider
        // fails when injectMembers calls get.
        assert monetProvider != null;
        this.monetProvider = monetProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RoomEditController> create(
            Provider<Monet<FrescoImageParams, CacheParams>> monetProvider, Provider<Navigator> navigatorProvider,
            Provider<IRoomEditPresenter> presenterProvider) {
        // Static shorthand for the constructor, returning the MembersInjector interface.
        return new RoomEditController_MembersInjector(
                monetProvider, navigatorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(RoomEditController instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.monet = monetProvider.get();
        instance.navigator = navigatorProvider.get();
        // The Provider itself is stored and not a presenter, so creating the presenter is deferred
        // to the controller's own get calls.
        instance.presenterProvider = presenterProvider;
    }
}
