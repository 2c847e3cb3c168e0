/*
 * Supplies the notifications presenter of the room info screen. The hand-built module holds a
 * profile id and the view, and joins them with an injected ProfileChangeMuteSettingsUseCase into a
 * RoomInfoNotificationsPresenter.
 */
package com.galvivo.chat.presentation.room.info.di.module;

import com.galvivo.chat.domain.interactor.room.recent.ProfileChangeMuteSettingsUseCase;
import com.galvivo.chat.presentation.core.di.scope.PerScreen;
import com.galvivo.chat.presentation.room.info.presenter.IRoomInfoNotificationsPresenter;
import com.galvivo.chat.presentation.room.info.presenter.RoomInfoNotificationsPresenter;
import com.galvivo.chat.presentation.room.info.view.IRoomInfoNotificationsView;

import dagger.Module;
import dagger.Provides;

@Module
public class RoomInfoNotificationsModule {
    private final IRoomInfoNotificationsView view;
    private final Long profileId;

    public RoomInfoNotificationsModule(Long profileId, IRoomInfoNotificationsView view) {
        this.profileId = profileId;
        this.view = view;
    }

    @PerScreen
    @Provides
    public IRoomInfoNotificationsPresenter providePresenter(ProfileChangeMuteSettingsUseCase changeMuteSettingsUseCase) {
        // The presenter takes the view first and the id last, the reverse of this module's
        // constructor order.
        return new RoomInfoNotificationsPresenter(view, changeMuteSettingsUseCase, profileId);
    }

}
