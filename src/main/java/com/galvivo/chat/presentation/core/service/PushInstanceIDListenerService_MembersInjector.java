/*
 * Dagger members injector that fills the update-registration-id use case field of an already built
 * PushInstanceIDListenerService. The static create and the constructor are equivalent;
 * injectMembers does the work on each call.
 */
package com.galvivo.chat.presentation.core.service;

import com.galvivo.chat.domain.interactor.settings.UpdateRegistrationIdUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushInstanceIDListenerService_MembersInjector implements MembersInjector<PushInstanceIDListenerService> {
  private final Provider<UpdateRegistrationIdUseCase> updateRegistrationIdUseCaseProvider;

  public PushInstanceIDListenerService_MembersInjector(Provider<UpdateRegistrationIdUseCase> updateRegistrationIdUseCaseProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails later at injectMembers.
    assert updateRegistrationIdUseCaseProvider != null;
    this.updateRegistrationIdUseCaseProvider = updateRegistrationIdUseCaseProvider;
  }

  public static MembersInjector<PushInstanceIDListenerService> create(Provider<UpdateRegistrationIdUseCase> updateRegistrationIdUseCaseProvider) {  
      return new PushInstanceIDListenerService_MembersInjector(updateRegistrationIdUseCaseProvider);
  }

  @Override
  public void injectMembers(PushInstanceIDListenerService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it must not be private; each injection asks the provider
    // anew, and scope decides whether that yields a shared instance.
    instance.updateRegistrationIdUseCase = updateRegistrationIdUseCaseProvider.get();
  }
}
