/*
 * Supplies GetProfileIsOnlineUseCaseStream objects to the Dagger graph. Each get() pairs a profile
 * repository with an Observable of ConnectionState, both drawn from providers, passes them to the
 * use case constructor and then applies member injection. Unlike the other factories here, it
 * takes no post-execution thread.
 */
package com.galvivo.chat.domain.interactor.profile;

import com.galvivo.chat.domain.model.network.ConnectionState;
import com.galvivo.chat.domain.repository.IProfileRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class GetProfileIsOnlineUseCaseStream_Factory
    implements Factory<GetProfileIsOnlineUseCaseStream> {
  private final MembersInjector<GetProfileIsOnlineUseCaseStream>
      getProfileIsOnlineUseCaseStreamMembersInjector;

  private final Provider<IProfileRepository> profileRepositoryProvider;

  /**
   * Provides the connection-state stream handed to the use case. Whether each get() sees the same
   * Observable or a new one depends on how this provider is bound.
   */
  private final Provider<Observable<ConnectionState>> connectionStateObservableProvider;

  public GetProfileIsOnlineUseCaseStream_Factory(
      MembersInjector<GetProfileIsOnlineUseCaseStream>
          getProfileIsOnlineUseCaseStreamMembersInjector,
      Provider<IProfileRepository> profileRepositoryProvider,
      Provider<Observable<ConnectionState>> connectionStateObservableProvider) {
    // These checks are enforced only with assertions on. Otherwise nulls are accepted here and
    // break the first get().
    assert getProfileIsOnlineUseCaseStreamMembersInjector != null;
    this.getProfileIsOnlineUseCaseStreamMembersInjector =
        getProfileIsOnlineUseCaseStreamMembersInjector;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert connectionStateObservableProvider != null;
    this.connectionStateObservableProvider = connectionStateObservableProvider;
  }

  @Override
  public GetProfileIsOnlineUseCaseStream get() {
    // Builds a new use case per call, requesting the repository before the connection stream.
    return MembersInjectors.injectMembers(
        getProfileIsOnlineUseCaseStreamMembersInjector,
        new GetProfileIsOnlineUseCaseStream(
            profileRepositoryProvider.get(), connectionStateObservableProvider.get()));
  }

  public static Factory<GetProfileIsOnlineUseCaseStream> create(
      MembersInjector<GetProfileIsOnlineUseCaseStream>
          getProfileIsOnlineUseCaseStreamMembersInjector,
      Provider<IProfileRepository> profileRepositoryProvider,
      Provider<Observable<ConnectionState>> connectionStateObservableProvider) {
    return new GetProfileIsOnlineUseCaseStream_Factory(
        getProfileIsOnlineUseCaseStreamMembersInjector,
        profileRepositoryProvider,
        connectionStateObservableProvider);
  }
}
