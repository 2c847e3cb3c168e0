/*
 * Builds UpdatePushNotificationByRoomIdUseCase for Dagger by combining a push notification
 * repository and a rooms repository, each obtained from its provider, then running member
 * injection on the finished object. No scheduler provider takes part, so the use case is created
 * from the two repositories alone. The providers are held for the factory's lifetime and read on
 * every get.
 */
package com.galvivo.chat.domain.interactor.notification;

import com.galvivo.chat.domain.repository.IPushNotificationRepository;
import com.galvivo.chat.domain.repository.IRoomsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdatePushNotificationByRoomIdUseCase_Factory
    implements Factory<UpdatePushNotificationByRoomIdUseCase> {
  /**
   * Applied to every new instance after its constructor returns.
   */
  private final MembersInjector<UpdatePushNotificationByRoomIdUseCase>
      updatePushNotificationByRoomIdUseCaseMembersInjector;

  private final Provider<IPushNotificationRepository> pushNotificationRepositoryProvider;

  private final Provider<IRoomsRepository> roomsRepositoryProvider;

  public UpdatePushNotificationByRoomIdUseCase_Factory(
      MembersInjector<UpdatePushNotificationByRoomIdUseCase>
          updatePushNotificationByRoomIdUseCaseMembersInjector,
      Provider<IPushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<IRoomsRepository> roomsRepositoryProvider) {
    // These asserts take effect only when assertions are enabled; otherwise a null provider is
    // kept until get uses it.
    assert updatePushNotificationByRoomIdUseCaseMembersInjector != null;
    this.updatePushNotificationByRoomIdUseCaseMembersInjector =
        updatePushNotificationByRoomIdUseCaseMembersInjector;
    assert pushNotificationRepositoryProvider != null;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    assert roomsRepositoryProvider != null;
    this.roomsRepositoryProvider = roomsRepositoryProvider;
  }

  @Override
  public UpdatePushNotificationByRoomIdUseCase get() {
    // The push repository comes before the rooms repository in the constructor call. Both are
    // looked up on every get, so reuse across instances depends on the providers.
    return MembersInjectors.injectMembers(
        updatePushNotificationByRoomIdUseCaseMembersInjector,
        new UpdatePushNotificationByRoomIdUseCase(
            pushNotificationRepositoryProvider.get(), roomsRepositoryProvider.get()));
  }

  /**
   * Static shortcut to the constructor that takes the same three arguments and returns the Factory
   * interface type.
   */
  public static Factory<UpdatePushNotificationByRoomIdUseCase> create(
      MembersInjector<UpdatePushNotificationByRoomIdUseCase>
          updatePushNotificationByRoomIdUseCaseMembersInjector,
      Provider<IPushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<IRoomsRepository> roomsRepositoryProvider) {
    return new UpdatePushNotificationByRoomIdUseCase_Factory(
        updatePushNotificationByRoomIdUseCaseMembersInjector,
        pushNotificationRepositoryProvider,
        roomsRepositoryProvider);
  }
}
