/*
 * Exposes a stream of a user's data for a given profile id. It first emits the locally stored
 * user, or the result of userRepository.syncUser() when no local user exists. After that it emits
 * the repository's change notifications for that profile. The work is subscribed on an injected
 * scheduler, and results are delivered on the post-execution thread's scheduler.
 */
package com.galvivo.chat.domain.interactor.user;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.interactor.core.UseCaseStream;
import com.galvivo.chat.domain.model.User;
import com.galvivo.chat.domain.repository.IUserRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

public class ObserveUserInfoUseCaseStream extends UseCaseStream<User, Long> {

  private final IUserRepository userRepository;

  protected final Scheduler scheduler;
  protected final PostExecutionThread postExecutionThread;

  @Inject
  public ObserveUserInfoUseCaseStream(Scheduler scheduler,
      PostExecutionThread postExecutionThread,
      IUserRepository userRepository){
    this.userRepository = userRepository;
    this.scheduler = scheduler;
    this.postExecutionThread = postExecutionThread;
  }

  @Override protected Observable<User> buildObservable(Long profileId) {
    // A null id is rejected before any repository call, with an IllegalArgumentException carrying
    // no message.
    if (profileId == null) throw new IllegalArgumentException();

    // RETURN STREAM START WITH LOCAL USER(IF EXIST) OR SYNC UPDATED FROM SERVER
    return userRepository.observeUserChangesByProfileId(profileId)
            .startWith(userRepository
            .getLocalUserByProfileId(profileId)
            .switchIfEmpty(userRepository.syncUser().toMaybe())// for case empty user
            .toObservable())
            .subscribeOn(scheduler)
            .observeOn(postExecutionThread.getScheduler());
  }
}
