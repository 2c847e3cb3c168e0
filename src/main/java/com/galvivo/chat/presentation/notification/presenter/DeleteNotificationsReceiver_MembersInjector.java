/*
 * Injects a ReadNotificationsUseCaseSingle into a DeleteNotificationsReceiver by writing its field
 * directly, so that field must stay non-private and visible from this package.
 */
package com.galvivo.chat.presentation.notification.presenter;

import com.galvivo.chat.domain.interactor.notification.ReadNotificationsUseCaseSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteNotificationsReceiver_MembersInjector implements MembersInjector<DeleteNotificationsReceiver> {
  private final Provider<ReadNotificationsUseCaseSingle> readNotificationsUseCaseProvider;

  public DeleteNotificationsReceiver_MembersInjector(Provider<ReadNotificationsUseCaseSingle> readNotificationsUseCaseProvider) {  
    assert readNotificationsUseCaseProvider != null;
    this.readNotificationsUseCaseProvider = readNotificationsUseCaseProvider;
  }

  public static MembersInjector<DeleteNotificationsReceiver> create(Provider<ReadNotificationsUseCaseSingle> readNotificationsUseCaseProvider) {  
      return new DeleteNotificationsReceiver_MembersInjector(readNotificationsUseCaseProvider);
  }

  @Override
  public void injectMembers(DeleteNotificationsReceiver instance) {  
    // A null receiver is rejected with a NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injectMembers call, so two receivers get the same or
    // different instances depending on its scope.
    instance.readNotificationsUseCase = readNotificationsUseCaseProvider.get();
  }
}
