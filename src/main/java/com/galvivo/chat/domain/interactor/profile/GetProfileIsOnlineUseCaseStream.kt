/*
 * Streams a profile's latest activity time and keeps it fresh by asking the repository to sync
 * that activity every REQUEST_PERIOD minutes and on each connected state. Sync calls add nothing
 * to the output, and their errors are dropped, so only streamUserActivity supplies values.
 */
package com.galvivo.chat.domain.interactor.profile

import com.galvivo.chat.domain.interactor.core.UseCaseStream
import com.galvivo.chat.domain.model.network.ConnectionState
import com.galvivo.chat.domain.repository.IProfileRepository
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.threeten.bp.LocalDateTime

class GetProfileIsOnlineUseCaseStream @Inject constructor(
    private val profileRepository: IProfileRepository,
    private val connectionState: Observable<ConnectionState>
) : UseCaseStream<LocalDateTime, Long>() {

    override fun buildObservable(profileId: Long): Observable<LocalDateTime> {
        // The interval fires at once and then every REQUEST_PERIOD minutes. Each tick and each
        // connected state starts its own sync through flatMap.
        return Observable.merge(
            Observable.merge(
                Observable.interval(0, REQUEST_PERIOD, TimeUnit.MINUTES),
                connectionState.filter { it.isConnected }
            )
                .flatMap { profileRepository.syncUserActivity(profileId).toObservable<LocalDateTime>().onErrorResumeNext(Observable.empty<LocalDateTime>()).flatMap { Observable.empty<LocalDateTime>() } },
            profileRepository.streamUserActivity(profileId)
        )
    }

    companion object {
        /**
         * Minutes between activity sync requests.
         */
        const val REQUEST_PERIOD = 5L
    }
}
