package com.galvivo.chat.domain.interactor.login

import com.galvivo.chat.domain.interactor.core.UseCaseStream
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PinTimerUseCaseStream @Inject constructor() : UseCaseStream<Int, PinTimerParams>() {

    override fun buildObservable(params: PinTimerParams): Observable<Int> {
        return if (params.start) {
            // seconds=3 emits 2 at once, 2 again after a second, then 1 and 0, and completes after
            // 0.
            Observable.interval(1, TimeUnit.SECONDS)
                .startWith(0L)
                .map { secondPassed -> (secondPassed + 1).toInt() }
                .map { passed -> params.seconds - passed }
                .takeUntil { tick -> tick == 0 }
        } else {
            Observable.never()
        }
    }
}
