/*
 * Dagger members injector that fills four fields on an already built UploadPushStatisticsService:
 * the delivered-push upload use case, user preferences, a Gson instance and
 * BackgroundServicesManager. BackgroundServicesManager is not imported, so it lives in this same
 * package. The constructor keeps one provider per field, and injectMembers resolves all four in
 * declaration order on every call.
 */
package com.galvivo.chat.presentation.core.service;

import com.google.gson.Gson;
import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.interactor.notification.UploadDeliveredPushesUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadPushStatisticsService_MembersInjector implements MembersInjector<UploadPushStatisticsService> {
  private final Provider<UploadDeliveredPushesUseCase> uploadDeliveredPushesUseCaseProvider;
  private final Provider<IUserPreferencesManager> userPreferencesManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<BackgroundServicesManager> backgroundServicesManagerProvider;

  public UploadPushStatisticsService_MembersInjector(Provider<UploadDeliveredPushesUseCase> uploadDeliveredPushesUseCaseProvider, Provider<IUserPreferencesManager> userPreferencesManagerProvider, Provider<Gson> gsonProvider, Provider<BackgroundServicesManager> backgroundServicesManagerProvider) {  
    // These asserts only run when assertions are enabled; with them off, a null provider is stored
    // and the error appears during injectMembers.
    assert uploadDeliveredPushesUseCaseProvider != null;
    this.uploadDeliveredPushesUseCaseProvider = uploadDeliveredPushesUseCaseProvider;
    assert userPreferencesManagerProvider != null;
    this.userPreferencesManagerProvider = userPreferencesManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert backgroundServicesManagerProvider != null;
    this.backgroundServicesManagerProvider = backgroundServicesManagerProvider;
  }

  public static MembersInjector<UploadPushStatisticsService> create(Provider<UploadDeliveredPushesUseCase> uploadDeliveredPushesUseCaseProvider, Provider<IUserPreferencesManager> userPreferencesManagerProvider, Provider<Gson> gsonProvider, Provider<BackgroundServicesManager> backgroundServicesManagerProvider) {  
      return new UploadPushStatisticsService_MembersInjector(uploadDeliveredPushesUseCaseProvider, userPreferencesManagerProvider, gsonProvider, backgroundServicesManagerProvider);
  }

  @Override
  public void injectMembers(UploadPushStatisticsService instance) {  
    // A null target fails with an explicit NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly in a fixed order; if a provider throws, the fields before it are
    // already set and the rest remain unchanged.
    instance.uploadDeliveredPushesUseCase = uploadDeliveredPushesUseCaseProvider.get();
    instance.userPreferencesManager = userPreferencesManagerProvider.get();
    instance.gson = gsonProvider.get();
    instance.backgroundServicesManager = backgroundServicesManagerProvider.get();
  }
}
