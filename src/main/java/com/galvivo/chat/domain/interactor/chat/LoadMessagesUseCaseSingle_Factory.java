/*
 * Supplies LoadMessagesUseCaseSingle objects. get() fetches a Scheduler, a PostExecutionThread and
 * an IChatMessageRepository, in that order, from the stored providers, passes them to the use case
 * constructor, then runs the members injector on the result and returns it. create() is a static
 * shortcut to the constructor with the same parameter order.
 */
package com.galvivo.chat.domain.interactor.chat;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IChatMessageRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LoadMessagesUseCaseSingle_Factory implements Factory<LoadMessagesUseCaseSingle> {
  private final MembersInjector<LoadMessagesUseCaseSingle> loadMessagesUseCaseSingleMembersInjector;

  /**
   * Both the Scheduler and the PostExecutionThread are handed to the use case. This factory only
   * forwards them and does not choose any threads itself.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IChatMessageRepository> chatMessageRepositoryProvider;

  /**
   * Stores the four collaborators unchanged. The null checks rely on assert, which is active only
   * when the JVM runs with assertions on.
   */
  public LoadMessagesUseCaseSingle_Factory(MembersInjector<LoadMessagesUseCaseSingle> loadMessagesUseCaseSingleMembersInjector, Provider<Scheduler> schedulerProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IChatMessageRepository> chatMessageRepositoryProvider) {
    assert loadMessagesUseCaseSingleMembersInjector != null;
    this.loadMessagesUseCaseSingleMembersInjector = loadMessagesUseCaseSingleMembersInjector;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert chatMessageRepositoryProvider != null;
    this.chatMessageRepositoryProvider = chatMessageRepositoryProvider;
  }

  @Override
  public LoadMessagesUseCaseSingle get() {
    // Creates a new use case on each call. MembersInjectors.injectMembers returns the same object
    // it was given once injection is done.
    return MembersInjectors.injectMembers(loadMessagesUseCaseSingleMembersInjector, new LoadMessagesUseCaseSingle(schedulerProvider.get(), postExecutionThreadProvider.get(), chatMessageRepositoryProvider.get()));
  }

  public static Factory<LoadMessagesUseCaseSingle> create(MembersInjector<LoadMessagesUseCaseSingle> loadMessagesUseCaseSingleMembersInjector, Provider<Scheduler> schedulerProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IChatMessageRepository> chatMessageRepositoryProvider) {    return new LoadMessagesUseCaseSingle_Factory(loadMessagesUseCaseSingleMembersInjector, schedulerProvider, postExecutionThreadProvider, chatMessageRepositoryProvider);
  }
}
