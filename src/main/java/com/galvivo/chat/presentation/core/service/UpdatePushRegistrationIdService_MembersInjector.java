/*
 * Dagger members injector that assigns the update-registration-id use case to an existing
 * UpdatePushRegistrationIdService, resolving its single provider on each injection.
 */
package com.galvivo.chat.presentation.core.service;

import com.galvivo.chat.domain.interactor.settings.UpdateRegistrationIdUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePushRegistrationIdService_MembersInjector implements MembersInjector<UpdatePushRegistrationIdService> {
  private final Provider<UpdateRegistrationIdUseCase> updateRegistrationIdUseCaseProvider;

  public UpdatePushRegistrationIdService_MembersInjector(Provider<UpdateRegistrationIdUseCase> updateRegistrationIdUseCaseProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider fails later, at
    // injectMembers.
    assert updateRegistrationIdUseCaseProvider != null;
    this.updateRegistrationIdUseCaseProvider = updateRegistrationIdUseCaseProvider;
  }

  public static MembersInjector<UpdatePushRegistrationIdService> create(Provider<UpdateRegistrationIdUseCase> updateRegistrationIdUseCaseProvider) {  
      return new UpdatePushRegistrationIdService_MembersInjector(updateRegistrationIdUseCaseProvider);
  }

  @Override
  public void injectMembers(UpdatePushRegistrationIdService instance) {  
    // Rejects a null service explicitly before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field write, so the field must be visible within this package.
    instance.updateRegistrationIdUseCase = updateRegistrationIdUseCaseProvider.get();
  }
}
