/*
 * Dagger factory that creates a SyncService from six dependencies: user preferences and five use
 * cases covering sync, latest push sync, badge upload, delivered push upload and registration id
 * update. It stores one provider per dependency and does no work until get is called. Each get
 * resolves all six providers in field order and passes the values straight into the SyncService
 * constructor, so every call yields a distinct service. The static create exists so callers can
 * obtain the factory typed as Factory.
 */
package com.galvivo.chat.presentation.core.service;

import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.interactor.badge.UploadBadgesUseCase;
import com.galvivo.chat.domain.interactor.notification.SyncLatestPushUseCase;
import com.galvivo.chat.domain.interactor.notification.UploadDeliveredPushesUseCase;
import com.galvivo.chat.domain.interactor.settings.SyncUseCase;
import com.galvivo.chat.domain.interactor.settings.UpdateRegistrationIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncService_Factory implements Factory<SyncService> {
  private final Provider<IUserPreferencesManager> userPreferencesManagerProvider;
  private final Provider<SyncUseCase> syncUseCaseProvider;
  private final Provider<SyncLatestPushUseCase> syncLatestPushUseCaseProvider;
  private final Provider<UploadBadgesUseCase> uploadBadgesUseCaseProvider;
  private final Provider<UploadDeliveredPushesUseCase> uploadDeliveredPushesUseCaseProvider;
  private final Provider<UpdateRegistrationIdUseCase> updateRegistrationIdUseCaseProvider;

  /**
   * Each assert only runs when assertions are enabled; with them off, a null provider is stored
   * silently and the failure moves to the first get call.
   */
  public SyncService_Factory(Provider<IUserPreferencesManager> userPreferencesManagerProvider, Provider<SyncUseCase> syncUseCaseProvider, Provider<SyncLatestPushUseCase> syncLatestPushUseCaseProvider, Provider<UploadBadgesUseCase> uploadBadgesUseCaseProvider, Provider<UploadDeliveredPushesUseCase> uploadDeliveredPushesUseCaseProvider, Provider<UpdateRegistrationIdUseCase> updateRegistrationIdUseCaseProvider) {  
    assert userPreferencesManagerProvider != null;
    this.userPreferencesManagerProvider = userPreferencesManagerProvider;
    assert syncUseCaseProvider != null;
    this.syncUseCaseProvider = syncUseCaseProvider;
    assert syncLatestPushUseCaseProvider != null;
    this.syncLatestPushUseCaseProvider = syncLatestPushUseCaseProvider;
    assert uploadBadgesUseCaseProvider != null;
    this.uploadBadgesUseCaseProvider = uploadBadgesUseCaseProvider;
    assert uploadDeliveredPushesUseCaseProvider != null;
    this.uploadDeliveredPushesUseCaseProvider = uploadDeliveredPushesUseCaseProvider;
    assert updateRegistrationIdUseCaseProvider != null;
    this.updateRegistrationIdUseCaseProvider = updateRegistrationIdUseCaseProvider;
  }

  @Override
  public SyncService get() {  
    // Argument order must match the SyncService constructor exactly, since several parameters are
    // distinct use case types in a fixed position; providers are asked left to right, so their
    // side effects happen in that order.
    return new SyncService(userPreferencesManagerProvider.get(), syncUseCaseProvider.get(), syncLatestPushUseCaseProvider.get(), uploadBadgesUseCaseProvider.get(), uploadDeliveredPushesUseCaseProvider.get(), updateRegistrationIdUseCaseProvider.get());
  }

  public static Factory<SyncService> create(Provider<IUserPreferencesManager> userPreferencesManagerProvider, Provider<SyncUseCase> syncUseCaseProvider, Provider<SyncLatestPushUseCase> syncLatestPushUseCaseProvider, Provider<UploadBadgesUseCase> uploadBadgesUseCaseProvider, Provider<UploadDeliveredPushesUseCase> uploadDeliveredPushesUseCaseProvider, Provider<UpdateRegistrationIdUseCase> updateRegistrationIdUseCaseProvider) {  
    // Same as calling the constructor, but returns the interface type.
    return new SyncService_Factory(userPreferencesManagerProvider, syncUseCaseProvider, syncLatestPushUseCaseProvider, uploadBadgesUseCaseProvider, uploadDeliveredPushesUseCaseProvider, updateRegistrationIdUseCaseProvider);
  }
}
