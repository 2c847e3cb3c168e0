/*
 * Reads the phone's contacts and hands the whole list to the user repository to sync. build()
 * exposes the outcome as a Completable.
 */
package com.galvivo.chat.domain.interactor.contacts;

import com.galvivo.chat.domain.interactor.core.UseCaseSync;
import com.galvivo.chat.domain.model.PhoneContact;
import com.galvivo.chat.domain.repository.IPhoneContactsRepository;
import com.galvivo.chat.domain.repository.IUserRepository;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

/**
 * 同步通讯录用例
 * 从手机端获取联系人，然后交给用户仓库同步
 */
public class SyncContactsUseCase extends UseCaseSync<Void>{
    private final IPhoneContactsRepository phoneContactsRepository;
    private final IUserRepository userRepository;

    @Inject
    public SyncContactsUseCase(Scheduler scheduler, IPhoneContactsRepository phoneContactsRepository
            , IUserRepository userRepository) {
        // The scheduler goes only to the UseCaseSync base class; this class never uses it
        // directly.
        super(scheduler);
        this.phoneContactsRepository = phoneContactsRepository;
        this.userRepository = userRepository;
    }

    /**
     * 获取手机联系人，然后交给用户仓库同步
     * @param id 此用例没有参数，传递null
     * @return Completable，同步结束时完成
     */
    @Override
    protected Completable build(Void id) {
        Single<List<PhoneContact>> contacts = phoneContactsRepository.getContacts();
        // When the contacts Single succeeds, its list is passed to syncPhoneContacts, and the
        // Completable finishes when that sync does. If reading contacts fails, the error passes
        // through and no sync runs.
        return contacts
                .flatMapCompletable(userRepository::syncPhoneContacts);
    }
}
