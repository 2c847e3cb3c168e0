package com.galvivo.chat.domain.interactor.chat

import com.galvivo.chat.domain.interactor.core.UseCaseStream
import com.galvivo.chat.domain.repository.IProfileRepository

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Gets a list of chat members who are typing in the chat by id.
 */
class GetTypingMembersUseCaseStream @Inject constructor(val profileRepository: IProfileRepository)
    :  UseCaseStream<List<String>, Long>() {

    /**
     * Unlike the other use cases here, no PostExecutionThread scheduler is passed to the base
     * class.
     */
    override fun buildObservable(chatId: Long): Observable<List<String>>
        = profileRepository.getTypingProfiles(chatId)

}
