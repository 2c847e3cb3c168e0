/*
 * Turns the user repository's contacts stream into a use case. Its subscription runs on an
 * injected scheduler, and its emissions arrive on the post-execution thread's scheduler.
 */
package com.galvivo.chat.domain.interactor.contacts;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.interactor.core.UseCaseStream;
import com.galvivo.chat.domain.model.Contact;
import com.galvivo.chat.domain.repository.IUserRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Inject;

/**
 * 获取通讯录用例
 * 从仓库中获取通讯录列表
 */
public class GetContactsUseCase extends UseCaseStream<List<Contact>, Void> {
    private final IUserRepository repository;
    /**
     * Scheduler on which subscription to the repository stream happens, so any work the source
     * does on subscribe runs there.
     */
    private final Scheduler scheduler;
    private final PostExecutionThread postExecutionThread;

    @Inject
    public GetContactsUseCase(IUserRepository repository,
                                      Scheduler scheduler,
                                      PostExecutionThread postExecutionThread) {
        this.repository = repository;
        this.scheduler = scheduler;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * 获取联系人列表
     * @param none null
     * @return 联系人列表流
     */
    @Override
    protected Observable<List<Contact>> buildObservable(Void none) {
        // 获取列表
        final Observable<List<Contact>> query = repository.getContactsStream();

        // subscribeOn moves the subscription onto the injected scheduler. observeOn, applied last,
        // delivers each contacts list and any error on the post-execution scheduler.
        return query.subscribeOn(scheduler)
                .observeOn(postExecutionThread.getScheduler());
    }
}
