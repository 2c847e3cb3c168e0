/*
 * Dagger members injector that sets the push repository and user preferences fields on an already
 * built PushNotificationListenerService. It keeps one provider per field and resolves both on
 * every injectMembers call, repository first.
 */
package com.galvivo.chat.presentation.core.service;

import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.repository.IPushNotificationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationListenerService_MembersInjector implements MembersInjector<PushNotificationListenerService> {
  private final Provider<IPushNotificationRepository> pushRepositoryProvider;
  private final Provider<IUserPreferencesManager> userPreferenceManagerProvider;

  public PushNotificationListenerService_MembersInjector(Provider<IPushNotificationRepository> pushRepositoryProvider, Provider<IUserPreferencesManager> userPreferenceManagerProvider) {  
    // Asserts only run when assertions are enabled; without them a null provider surfaces as a
    // NullPointerException inside injectMembers.
    assert pushRepositoryProvider != null;
    this.pushRepositoryProvider = pushRepositoryProvider;
    assert userPreferenceManagerProvider != null;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
  }

  public static MembersInjector<PushNotificationListenerService> create(Provider<IPushNotificationRepository> pushRepositoryProvider, Provider<IUserPreferencesManager> userPreferenceManagerProvider) {  
      return new PushNotificationListenerService_MembersInjector(pushRepositoryProvider, userPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(PushNotificationListenerService instance) {  
    // A null target fails at once with an explicit message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are written directly, so they need package or wider access in the service class.
    instance.pushRepository = pushRepositoryProvider.get();
    instance.userPreferenceManager = userPreferenceManagerProvider.get();
  }
}
