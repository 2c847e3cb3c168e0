/*
 * Triggers a user sync through the repository; the Void parameter carries nothing and is ignored.
 */
package com.galvivo.chat.domain.interactor.user;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.interactor.core.UseCaseSync;
import com.galvivo.chat.domain.repository.IUserRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class UserUseCaseSync extends UseCaseSync<Void> {

  private final IUserRepository repository;

  @Inject
  public UserUseCaseSync(IUserRepository repository,
      PostExecutionThread postExecutionThread ) {
    super(postExecutionThread.getScheduler());
    this.repository =repository;
  }

  @Override
  protected Completable build(Void none) {
    // toCompletable() discards whatever syncUser() yields and keeps only its completion or error.
    return repository.syncUser().toCompletable();
  }
}
