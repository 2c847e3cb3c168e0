/*
 * Builds ChatBadgeUseCaseStream instances for injection. get() fetches a PostExecutionThread and
 * an IBadgeRepository from their providers and calls the constructor. It then passes the new
 * object through the members injector before returning it. Each call asks the providers again and
 * returns a fresh use case.
 */
package com.galvivo.chat.domain.interactor.badge;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IBadgeRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatBadgeUseCaseStream_Factory implements Factory<ChatBadgeUseCaseStream> {
  private final MembersInjector<ChatBadgeUseCaseStream> chatBadgeUseCaseStreamMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IBadgeRepository> badgeRepositoryProvider;

  public ChatBadgeUseCaseStream_Factory(
      MembersInjector<ChatBadgeUseCaseStream> chatBadgeUseCaseStreamMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IBadgeRepository> badgeRepositoryProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise the arguments are
    // stored as given.
    assert chatBadgeUseCaseStreamMembersInjector != null;
    this.chatBadgeUseCaseStreamMembersInjector = chatBadgeUseCaseStreamMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert badgeRepositoryProvider != null;
    this.badgeRepositoryProvider = badgeRepositoryProvider;
  }

  @Override
  public ChatBadgeUseCaseStream get() {
    // Constructor arguments are filled first, then the members injector fills any injectable
    // members. The object is complete only once injectMembers returns it.
    return MembersInjectors.injectMembers(
        chatBadgeUseCaseStreamMembersInjector,
        new ChatBadgeUseCaseStream(
            postExecutionThreadProvider.get(),
            badgeRepositoryProvider.get()));
  }

  /**
   * Static entry point that wraps the constructor, taking the same three arguments in the same
   * order.
   */
  public static Factory<ChatBadgeUseCaseStream> create(
      MembersInjector<ChatBadgeUseCaseStream> chatBadgeUseCaseStreamMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IBadgeRepository> badgeRepositoryProvider) {
    return new ChatBadgeUseCaseStream_Factory(
        chatBadgeUseCaseStreamMembersInjector, postExecutionThreadProvider, badgeRepositoryProvider);
  }
}
