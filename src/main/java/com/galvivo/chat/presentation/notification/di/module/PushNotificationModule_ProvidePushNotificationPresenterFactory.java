/*
 * Supplies PushNotificationsPresenter instances to Dagger by delegating to
 * PushNotificationModule.providePushNotificationPresenter. The constructor, or the static create
 * method, stores the module and one provider per argument; each get call then asks every provider
 * for a value, passes the six values to the module method in its parameter order and rejects a
 * null result. Any change to that module method's parameters has to be mirrored in the fields, the
 * constructor, get and create.
 */
package com.galvivo.chat.presentation.notification.di.module;

import android.content.Context;

import com.galvivo.chat.domain.IResourcesProvider;
import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.interactor.notification.GetPushNotificationsUseCaseStream;
import com.galvivo.chat.domain.interactor.notification.ReadNotificationsUseCaseSingle;
import com.galvivo.chat.presentation.notification.presenter.PushNotificationsPresenter;
import com.galvivo.chat.presentation.notification.view.IPushNotificationsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationModule_ProvidePushNotificationPresenterFactory implements Factory<PushNotificationsPresenter> {
  private final PushNotificationModule module;
  private final Provider<Context> contextProvider;
  private final Provider<IPushNotificationsView> viewProvider;
  private final Provider<ReadNotificationsUseCaseSingle> readNotificationsUseCaseProvider;
  private final Provider<IUserPreferencesManager> userPreferencesManagerProvider;
  private final Provider<GetPushNotificationsUseCaseStream> getPushNotificationUseCaseStreamProvider;
  private final Provider<IResourcesProvider> resourcesProvider;

  public PushNotificationModule_ProvidePushNotificationPresenterFactory(PushNotificationModule module, Provider<Context> contextProvider, Provider<IPushNotificationsView> viewProvider, Provider<ReadNotificationsUseCaseSingle> readNotificationsUseCaseProvider, Provider<IUserPreferencesManager> userPreferencesManagerProvider, Provider<GetPushNotificationsUseCaseStream> getPushNotificationUseCaseStreamProvider, Provider<IResourcesProvider> resourcesProvider) {  
    // Java assertions only run when enabled, so with them off a null module or provider is not
    // caught here but fails later, when get dereferences it.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert readNotificationsUseCaseProvider != null;
    this.readNotificationsUseCaseProvider = readNotificationsUseCaseProvider;
    assert userPreferencesManagerProvider != null;
    this.userPreferencesManagerProvider = userPreferencesManagerProvider;
    assert getPushNotificationUseCaseStreamProvider != null;
    this.getPushNotificationUseCaseStreamProvider = getPushNotificationUseCaseStreamProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PushNotificationsPresenter get() {  
    // Providers are queried on every call rather than once at construction, so whether presenters
    // share a context, view or use case depends on how those providers are scoped. checkNotNull
    // throws a NullPointerException carrying the message if the module returns null.
    return Preconditions.checkNotNull(
        module.providePushNotificationPresenter(contextProvider.get(), viewProvider.get(), readNotificationsUseCaseProvider.get(), userPreferencesManagerProvider.get(), getPushNotificationUseCaseStreamProvider.get(), resourcesProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same factory as the constructor; code wiring the graph can use either.
   */
  public static Factory<PushNotificationsPresenter> create(PushNotificationModule module, Provider<Context> contextProvider, Provider<IPushNotificationsView> viewProvider, Provider<ReadNotificationsUseCaseSingle> readNotificationsUseCaseProvider, Provider<IUserPreferencesManager> userPreferencesManagerProvider, Provider<GetPushNotificationsUseCaseStream> getPushNotificationUseCaseStreamProvider, Provider<IResourcesProvider> resourcesProvider) {  
    return new PushNotificationModule_ProvidePushNotificationPresenterFactory(module, contextProvider, viewProvider, readNotificationsUseCaseProvider, userPreferencesManagerProvider, getPushNotificationUseCaseStreamProvider, resourcesProvider);
  }
}
