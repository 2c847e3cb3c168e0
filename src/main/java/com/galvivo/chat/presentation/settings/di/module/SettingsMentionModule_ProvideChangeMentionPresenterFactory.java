/*
 * Supplies the mention-editing presenter by passing a CheckMentionUseCase, a PostExecutionThread
 * and an UpdateUserParamsUseCase to SettingsMentionModule.provideChangeMentionPresenter. The
 * providers are stored at construction and queried only inside get, one call each per get, in the
 * order the module method expects.
 */
package com.galvivo.chat.presentation.settings.di.module;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.interactor.mention.CheckMentionUseCase;
import com.galvivo.chat.domain.interactor.user.UpdateUserParamsUseCase;
import com.galvivo.chat.presentation.settings.presenter.IChangeMentionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsMentionModule_ProvideChangeMentionPresenterFactory implements Factory<IChangeMentionPresenter> {
  private final SettingsMentionModule module;

  private final Provider<CheckMentionUseCase> checkMentionUseCaseProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Named syncUserUseCaseProvider but typed for UpdateUserParamsUseCase; its value becomes the
   * third argument of provideChangeMentionPresenter.
   */
  private final Provider<UpdateUserParamsUseCase> syncUserUseCaseProvider;

  public SettingsMentionModule_ProvideChangeMentionPresenterFactory(SettingsMentionModule module,
      Provider<CheckMentionUseCase> checkMentionUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UpdateUserParamsUseCase> syncUserUseCaseProvider) {
    // Asserts are checked only with Java assertions enabled, so a null argument may instead
    // surface later as a NullPointerException from get.
    assert module != null;
    this.module = module;
    assert checkMentionUseCaseProvider != null;
    this.checkMentionUseCaseProvider = checkMentionUseCaseProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert syncUserUseCaseProvider != null;
    this.syncUserUseCaseProvider = syncUserUseCaseProvider;
  }

  @Override
  public IChangeMentionPresenter get() {
    // Throws NullPointerException with this message if the module returns null for this
    // non-@Nullable binding.
    return Preconditions.checkNotNull(
        module.provideChangeMentionPresenter(checkMentionUseCaseProvider.get(), postExecutionThreadProvider.get(), syncUserUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IChangeMentionPresenter> create(SettingsMentionModule module,
      Provider<CheckMentionUseCase> checkMentionUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UpdateUserParamsUseCase> syncUserUseCaseProvider) {
    return new SettingsMentionModule_ProvideChangeMentionPresenterFactory(module, checkMentionUseCaseProvider, postExecutionThreadProvider, syncUserUseCaseProvider);
  }
}
