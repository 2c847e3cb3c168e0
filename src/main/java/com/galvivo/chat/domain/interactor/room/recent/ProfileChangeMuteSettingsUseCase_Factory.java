/*
 * Builds ProfileChangeMuteSettingsUseCase instances for dependency injection. It stores a members
 * injector together with providers for the profile repository and the post-execution thread. Each
 * get() pulls one value from each provider, repository first, and constructs the use case with
 * them. It then runs member injection on that object before returning it. Nothing is cached, so
 * every get() returns a distinct use case.
 */
package com.galvivo.chat.domain.interactor.room.recent;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IProfileRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProfileChangeMuteSettingsUseCase_Factory
    implements Factory<ProfileChangeMuteSettingsUseCase> {
  /**
   * Applied to every newly built use case after its constructor has run, so members it injects are
   * not visible to that constructor.
   */
  private final MembersInjector<ProfileChangeMuteSettingsUseCase>
      profileChangeMuteSettingsUseCaseMembersInjector;

  private final Provider<IProfileRepository> profileRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProfileChangeMuteSettingsUseCase_Factory(
      MembersInjector<ProfileChangeMuteSettingsUseCase> profileChangeMuteSettingsUseCaseMembersInjector,
      Provider<IProfileRepository> profileRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null argument is kept
    // and fails on the first get().
    assert profileChangeMuteSettingsUseCaseMembersInjector != null;
    this.profileChangeMuteSettingsUseCaseMembersInjector =
        profileChangeMuteSettingsUseCaseMembersInjector;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ProfileChangeMuteSettingsUseCase get() {
    // Repository then thread is the constructor's parameter order. Both providers are queried on
    // every call, even if the result ends up unused.
    return MembersInjectors.injectMembers(
        profileChangeMuteSettingsUseCaseMembersInjector,
        new ProfileChangeMuteSettingsUseCase(
            profileRepositoryProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Static equivalent of the constructor that returns the Factory interface type.
   */
  public static Factory<ProfileChangeMuteSettingsUseCase> create(
      MembersInjector<ProfileChangeMuteSettingsUseCase> profileChangeMuteSettingsUseCaseMembersInjector,
      Provider<IProfileRepository> profileRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProfileChangeMuteSettingsUseCase_Factory(
        profileChangeMuteSettingsUseCaseMembersInjector,
        profileRepositoryProvider,
        postExecutionThreadProvider);
  }
}
