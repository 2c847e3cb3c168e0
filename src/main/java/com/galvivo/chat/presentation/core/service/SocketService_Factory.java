/*
 * Dagger factory that builds a new SocketService on every get, passing the constructor values
 * taken from three providers: app preferences, user preferences and the socket pipe.
 */
package com.galvivo.chat.presentation.core.service;

import com.galvivo.chat.cloud.socket.SocketPipe;
import com.galvivo.chat.domain.IAppPreferencesManager;
import com.galvivo.chat.domain.IUserPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocketService_Factory implements Factory<SocketService> {
  private final Provider<IAppPreferencesManager> appPreferencesManagerProvider;
  private final Provider<IUserPreferencesManager> userPreferencesProvider;
  private final Provider<SocketPipe> pipeProvider;

  public SocketService_Factory(Provider<IAppPreferencesManager> appPreferencesManagerProvider, Provider<IUserPreferencesManager> userPreferencesProvider, Provider<SocketPipe> pipeProvider) {  
    // Asserts only run when assertions are enabled; otherwise a null provider is kept and fails at
    // the first get.
    assert appPreferencesManagerProvider != null;
    this.appPreferencesManagerProvider = appPreferencesManagerProvider;
    assert userPreferencesProvider != null;
    this.userPreferencesProvider = userPreferencesProvider;
    assert pipeProvider != null;
    this.pipeProvider = pipeProvider;
  }

  @Override
  public SocketService get() {  
    // The app preferences provider is asked twice, supplying the first and the fourth constructor
    // argument; whether both are the same object depends on that provider's scope.
    return new SocketService(appPreferencesManagerProvider.get(), userPreferencesProvider.get(), pipeProvider.get(), appPreferencesManagerProvider.get());
  }

  public static Factory<SocketService> create(Provider<IAppPreferencesManager> appPreferencesManagerProvider, Provider<IUserPreferencesManager> userPreferencesProvider, Provider<SocketPipe> pipeProvider) {  
    return new SocketService_Factory(appPreferencesManagerProvider, userPreferencesProvider, pipeProvider);
  }
}
