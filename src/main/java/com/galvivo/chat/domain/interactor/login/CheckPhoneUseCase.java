/*
 * Turns the auth repository's phone check into an Observable<Boolean> for the UseCaseStream base,
 * which receives the subscribe scheduler and post-execution thread from the constructor.
 */
package com.galvivo.chat.domain.interactor.login;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.interactor.UseCaseStream;
import com.galvivo.chat.domain.repository.IAuthRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

public class CheckPhoneUseCase extends UseCaseStream<Boolean> {

    private String phone;
    private final IAuthRepository repository;

    @Inject
    public CheckPhoneUseCase(Scheduler subscribeScheduler, PostExecutionThread postExecutionThread, IAuthRepository repo) {
        super(subscribeScheduler, postExecutionThread);
        repository = repo;
    }

    /**
     * Reads phone at the moment it is called, so setPhone must come first. A later setPhone does
     * not alter a stream that is already built.
     */
    @Override
    public Observable<Boolean> buildStreamObservable() {
        return repository.checkPhone(phone).toObservable();
    }

    /**
     * Completes at once without emitting any value.
     */
    @Override
    public Observable<Boolean> buildSyncObservable() {
        return Observable.empty();
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
