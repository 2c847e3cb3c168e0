/*
 * Builds a GetTypingMembersUseCaseStream for Dagger: get() asks the profile repository provider
 * for a repository, passes it to the use case constructor, then runs the members injector on the
 * new object and returns it. Both collaborators are fixed at construction, and create() is the
 * static entry point that wires them in.
 */
package com.galvivo.chat.domain.interactor.chat;

import com.galvivo.chat.domain.repository.IProfileRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetTypingMembersUseCaseStream_Factory implements Factory<GetTypingMembersUseCaseStream> {
  /**
   * Fills the injectable fields and methods of each instance after its constructor has run, so it
   * always works on a fully built object.
   */
  private final MembersInjector<GetTypingMembersUseCaseStream> getTypingMembersUseCaseStreamMembersInjector;

  private final Provider<IProfileRepository> profileRepositoryProvider;

  public GetTypingMembersUseCaseStream_Factory(MembersInjector<GetTypingMembersUseCaseStream> getTypingMembersUseCaseStreamMembersInjector, Provider<IProfileRepository> profileRepositoryProvider) {
    assert getTypingMembersUseCaseStreamMembersInjector != null;
    this.getTypingMembersUseCaseStreamMembersInjector = getTypingMembersUseCaseStreamMembersInjector;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GetTypingMembersUseCaseStream get() {
    // Each call builds a fresh use case and fetches the repository again from the provider;
    // whether that repository is shared across calls depends on the provider's binding.
    return MembersInjectors.injectMembers(getTypingMembersUseCaseStreamMembersInjector, new GetTypingMembersUseCaseStream(profileRepositoryProvider.get()));
  }

  public static Factory<GetTypingMembersUseCaseStream> create(MembersInjector<GetTypingMembersUseCaseStream> getTypingMembersUseCaseStreamMembersInjector, Provider<IProfileRepository> profileRepositoryProvider) {    return new GetTypingMembersUseCaseStream_Factory(getTypingMembersUseCaseStreamMembersInjector, profileRepositoryProvider);
  }
}
