/*
 * Fills a room members controller's injectable fields from three providers. The constructor keeps
 * the providers, create wraps it, and injectMembers is then called for each controller. The
 * presenter is handed over as a provider, while monet and navigator are resolved at once.
 */
package com.galvivo.chat.presentation.room.members.view.controller;

import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.presentation.core.navigation.Navigator;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;
import com.galvivo.chat.presentation.room.members.presenter.IRoomMembersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomMembersController_MembersInjector implements MembersInjector<RoomMembersController>
{
    private final Provider<IRoomMembersPresenter> presenterProvider;
    private final Provider<Monet<FrescoImageParams, CacheParams>> monetProvider;
    private final Provider<Navigator> navigatorProvider;


    public RoomMembersController_MembersInjector
            (
                    Provider<IRoomMembersPresenter> presenterProvider,
                    Provider<Monet<FrescoImageParams, CacheParams>> monetProvider,
                    Provider<Navigator> navigatorProvider
            )
    {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;

        assert monetProvider != null;
        this.monetProvider = monetProvider;

        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<RoomMembersController> create(
            Provider<IRoomMembersPresenter> presenterProvider,
            Provider<Monet<FrescoImageParams, CacheParams>> monetProvider,
            Provider<Navigator> navigatorProvider
    )
    {
        return new RoomMembersController_MembersInjector(presenterProvider, monetProvider, navigatorProvider);
    }

    @Override
    public void injectMembers(RoomMembersController instance)
    {
        // A null controller throws before any provider is used; the else branch holds the whole
        // injection.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else
        {
            // The controller gets the provider, not a presenter, so no presenter exists until the
            // controller calls get(). How many presenters result depends on how often the
            // controller calls get() and on what the provider returns.
            instance.presenterProvider = presenterProvider;
            instance.monet = monetProvider.get();
            // navigator, like monet, is fixed at injection time.
            instance.navigator = navigatorProvider.get();
        }
    }
}
