/*
 * Supplies the room members presenter for injection. create wraps the module and a profile
 * repository provider, and each get() passes a newly obtained repository to the module's
 * provideRoomMembersPresenter.
 */
package com.galvivo.chat.presentation.room.members.di.module;

import com.galvivo.chat.domain.repository.profile.IRoomProfileRepository;
import com.galvivo.chat.presentation.room.members.presenter.IRoomMembersPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomMembersModule_ProvideRoomMembersPresenterFactory implements Factory<IRoomMembersPresenter>
{
    private final RoomMembersModule module;

    private final Provider<IRoomProfileRepository> repositoryProvider;

    public RoomMembersModule_ProvideRoomMembersPresenterFactory(
            RoomMembersModule module,
            Provider<IRoomProfileRepository> repositoryProvider
    )
    {

        // Checked only when assertions are enabled; otherwise a null module would fail on the
        // first get().
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public IRoomMembersPresenter get()
    {
        // A null from the module ends in an exception with this message instead of reaching the
        // controller.
        return Preconditions.checkNotNull(
                module.provideRoomMembersPresenter(repositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );

    }

    public static Factory<IRoomMembersPresenter> create(
            RoomMembersModule module,
            Provider<IRoomProfileRepository> repositoryProvider
    )
    {
        return new RoomMembersModule_ProvideRoomMembersPresenterFactory(module, repositoryProvider);
    }
}
