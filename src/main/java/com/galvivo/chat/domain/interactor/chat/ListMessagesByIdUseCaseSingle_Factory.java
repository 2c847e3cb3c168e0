/*
 * Builds ListMessagesByIdUseCaseSingle objects for Dagger from a Scheduler and an
 * IChatMessageRepository, each fetched from its provider on every get() call. The use case is
 * constructed first and then handed to the members injector, which completes it and returns the
 * same instance.
 */
package com.galvivo.chat.domain.interactor.chat;

import com.galvivo.chat.domain.repository.IChatMessageRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ListMessagesByIdUseCaseSingle_Factory implements Factory<ListMessagesByIdUseCaseSingle> {
  private final MembersInjector<ListMessagesByIdUseCaseSingle> listMessagesByIdUseCaseSingleMembersInjector;

  /**
   * Accepts any Scheduler bound in the graph. Which thread pool the use case runs on depends
   * entirely on that binding, not on this factory.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<IChatMessageRepository> chatMessageRepositoryProvider;

  public ListMessagesByIdUseCaseSingle_Factory(MembersInjector<ListMessagesByIdUseCaseSingle> listMessagesByIdUseCaseSingleMembersInjector, Provider<Scheduler> schedulerProvider, Provider<IChatMessageRepository> chatMessageRepositoryProvider) {
    assert listMessagesByIdUseCaseSingleMembersInjector != null;
    this.listMessagesByIdUseCaseSingleMembersInjector = listMessagesByIdUseCaseSingleMembersInjector;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert chatMessageRepositoryProvider != null;
    this.chatMessageRepositoryProvider = chatMessageRepositoryProvider;
  }

  @Override
  public ListMessagesByIdUseCaseSingle get() {
    // The Scheduler must be the first constructor argument and the repository the second, matching
    // the use case constructor.
    return MembersInjectors.injectMembers(listMessagesByIdUseCaseSingleMembersInjector, new ListMessagesByIdUseCaseSingle(schedulerProvider.get(), chatMessageRepositoryProvider.get()));
  }

  public static Factory<ListMessagesByIdUseCaseSingle> create(MembersInjector<ListMessagesByIdUseCaseSingle> listMessagesByIdUseCaseSingleMembersInjector, Provider<Scheduler> schedulerProvider, Provider<IChatMessageRepository> chatMessageRepositoryProvider) {    return new ListMessagesByIdUseCaseSingle_Factory(listMessagesByIdUseCaseSingleMembersInjector, schedulerProvider, chatMessageRepositoryProvider);
  }
}
