/*
 * Builds CheckMentionUseCase instances for Dagger. create wraps the three providers in a factory,
 * and each get call constructs a new use case from freshly requested dependencies, then runs
 * member injection on it. The providers are fixed at construction and used by every later get
 * call.
 */
package com.galvivo.chat.domain.interactor.mention;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IMentionRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CheckMentionUseCase_Factory implements Factory<CheckMentionUseCase> {
  private final MembersInjector<CheckMentionUseCase> checkMentionUseCaseMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IMentionRepository> mentionRepositoryProvider;

  public CheckMentionUseCase_Factory(
      MembersInjector<CheckMentionUseCase> checkMentionUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMentionRepository> mentionRepositoryProvider) {
    // Java assertions run only when enabled with -ea. Without that flag a null argument is stored
    // here and fails later, when get dereferences it.
    assert checkMentionUseCaseMembersInjector != null;
    this.checkMentionUseCaseMembersInjector = checkMentionUseCaseMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert mentionRepositoryProvider != null;
    this.mentionRepositoryProvider = mentionRepositoryProvider;
  }

  @Override
  public CheckMentionUseCase get() {
    // Member injection runs after the constructor, so injected fields are not yet set while the
    // constructor executes. Arguments follow the constructor's parameter order: thread first,
    // repository second.
    return MembersInjectors.injectMembers(
        checkMentionUseCaseMembersInjector,
        new CheckMentionUseCase(
            postExecutionThreadProvider.get(), mentionRepositoryProvider.get()));
  }

  public static Factory<CheckMentionUseCase> create(
      MembersInjector<CheckMentionUseCase> checkMentionUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMentionRepository> mentionRepositoryProvider) {
    return new CheckMentionUseCase_Factory(
        checkMentionUseCaseMembersInjector, postExecutionThreadProvider, mentionRepositoryProvider);
  }
}
