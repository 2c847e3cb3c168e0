/*
 * Turns the cache-clear signal from user preferences into a stream that passes on only true
 * values, so subscribers react just to clear requests.
 */
package com.galvivo.chat.domain.interactor.rooms

import com.galvivo.chat.domain.IUserPreferencesManager
import com.galvivo.chat.domain.interactor.core.UseCaseStream

import io.reactivex.Observable

import javax.inject.Inject

class DeleteCacheUseCaseStream @Inject constructor(
    val userPreferencesManager: IUserPreferencesManager
) : UseCaseStream<Boolean, Unit?>() {

    /**
     * Params are ignored; false emissions are dropped by the filter and never reach subscribers.
     */
    override fun buildObservable(params: Unit?): Observable<Boolean> {
        return userPreferencesManager.clearCacheListener().filter { isToClear -> isToClear }
    }
}
