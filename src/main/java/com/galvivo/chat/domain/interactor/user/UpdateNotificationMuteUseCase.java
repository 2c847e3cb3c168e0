/*
 * Updates the user's notification settings by handing the given UserParams to the repository's
 * updateNotificationSettings and returning its Completable.
 */
package com.galvivo.chat.domain.interactor.user;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.interactor.core.UseCaseSync;
import com.galvivo.chat.domain.model.UserParams;
import com.galvivo.chat.domain.repository.IUserRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class UpdateNotificationMuteUseCase extends UseCaseSync<UserParams> {

  private final IUserRepository repository;

  @Inject
  public UpdateNotificationMuteUseCase(@NotNull IUserRepository repository,
      @NotNull PostExecutionThread postExecutionThread) {
    // Only the post-execution thread's scheduler is passed to the base class; the thread object
    // itself is not kept.
    super(postExecutionThread.getScheduler());
    this.repository = repository;
  }

  @Override
  protected Completable build(UserParams UserSettings) {
    return this.repository.updateNotificationSettings(UserSettings);
  }
}
