/*
 * Builds DialogChangeMuteSettingsUseCase instances for dependency injection. The constructor
 * records a members injector and providers for a chat repository and a post-execution thread.
 * get() asks both providers for values and passes them to the use case constructor, repository
 * first. It then runs the members injector on the result and returns it. create() simply calls the
 * constructor, and no instance is cached between get() calls.
 */
package com.galvivo.chat.domain.interactor.user;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IChatRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DialogChangeMuteSettingsUseCase_Factory
    implements Factory<DialogChangeMuteSettingsUseCase> {
  private final MembersInjector<DialogChangeMuteSettingsUseCase>
      dialogChangeMuteSettingsUseCaseMembersInjector;

  private final Provider<IChatRepository> chatRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DialogChangeMuteSettingsUseCase_Factory(
      MembersInjector<DialogChangeMuteSettingsUseCase>
          dialogChangeMuteSettingsUseCaseMembersInjector,
      Provider<IChatRepository> chatRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each null check is an assertion and runs only when the JVM enables assertions; without them,
    // a null reaches get() unchecked.
    assert dialogChangeMuteSettingsUseCaseMembersInjector != null;
    this.dialogChangeMuteSettingsUseCaseMembersInjector =
        dialogChangeMuteSettingsUseCaseMembersInjector;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DialogChangeMuteSettingsUseCase get() {
    // The chat repository comes before the post-execution thread here, matching this use case's
    // constructor.
    return MembersInjectors.injectMembers(
        dialogChangeMuteSettingsUseCaseMembersInjector,
        new DialogChangeMuteSettingsUseCase(
            chatRepositoryProvider.get(), postExecutionThreadProvider.get()));
  }

  public static Factory<DialogChangeMuteSettingsUseCase> create(
      MembersInjector<DialogChangeMuteSettingsUseCase>
          dialogChangeMuteSettingsUseCaseMembersInjector,
      Provider<IChatRepository> chatRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DialogChangeMuteSettingsUseCase_Factory(
        dialogChangeMuteSettingsUseCaseMembersInjector,
        chatRepositoryProvider,
        postExecutionThreadProvider);
  }
}
