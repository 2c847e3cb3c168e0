/*
 * Saves user data by passing the given UserParams to the repository's updateUserData and returning
 * the resulting Completable unchanged.
 */
package com.galvivo.chat.domain.interactor.user;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.interactor.core.UseCaseSync;
import com.galvivo.chat.domain.model.UserParams;
import com.galvivo.chat.domain.repository.IUserRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class UpdateUserParamsUseCase extends UseCaseSync<UserParams> {

  private final IUserRepository repository;

  @Inject
  public UpdateUserParamsUseCase(@NotNull IUserRepository repository,
      @NotNull PostExecutionThread postExecutionThread) {
    // getScheduler() is called during construction, so a null thread fails here with a
    // NullPointerException before the repository is stored.
    super(postExecutionThread.getScheduler());
    this.repository = repository;
  }

  @Override
  protected Completable build(UserParams userData) {
    return this.repository.updateUserData(userData);
  }
}
