/*
 * Builds EditChatNotificationsUseCaseSync on request. get() asks the PostExecutionThread provider
 * and then the IChatRepository provider for values and constructs the use case with them. It
 * passes the use case through the members injector before returning it. The factory keeps no
 * instance, so each call constructs a new object.
 */
package com.galvivo.chat.domain.interactor.chat;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IChatRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditChatNotificationsUseCaseSync_Factory
    implements Factory<EditChatNotificationsUseCaseSync> {
  private final MembersInjector<EditChatNotificationsUseCaseSync>
      editChatNotificationsUseCaseSyncMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IChatRepository> chatRepositoryProvider;

  public EditChatNotificationsUseCaseSync_Factory(
      MembersInjector<EditChatNotificationsUseCaseSync>
          editChatNotificationsUseCaseSyncMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IChatRepository> chatRepositoryProvider) {
    // Null checks rely on assert, so without the -ea flag a null provider is accepted and fails
    // later in get().
    assert editChatNotificationsUseCaseSyncMembersInjector != null;
    this.editChatNotificationsUseCaseSyncMembersInjector =
        editChatNotificationsUseCaseSyncMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public EditChatNotificationsUseCaseSync get() {
    // Each get() calls both providers anew, so whatever they return on that call is what the new
    // use case receives.
    return MembersInjectors.injectMembers(
        editChatNotificationsUseCaseSyncMembersInjector,
        new EditChatNotificationsUseCaseSync(
            postExecutionThreadProvider.get(), chatRepositoryProvider.get()));
  }

  public static Factory<EditChatNotificationsUseCaseSync> create(
      MembersInjector<EditChatNotificationsUseCaseSync>
          editChatNotificationsUseCaseSyncMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IChatRepository> chatRepositoryProvider) {
    // Returns a new factory wired exactly as the constructor would be, exposed as Factory.
    return new EditChatNotificationsUseCaseSync_Factory(
        editChatNotificationsUseCaseSyncMembersInjector,
        postExecutionThreadProvider,
        chatRepositoryProvider);
  }
}
