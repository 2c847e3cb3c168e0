/*
 * Builds a countdown of the remaining PIN seconds that ticks once a second, or a silent stream
 * that never ends when the timer is not started.
 */
package com.galvivo.chat.domain.interactor.login

import com.galvivo.chat.domain.interactor.core.UseCaseStream
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PinTimerUseCaseStream @Inject constructor() : UseCaseStream<Int, PinTimerParams>() {

    override fun buildObservable(params: PinTimerParams): Observable<Int> {
        // startWith(-1) maps to 0 seconds passed, so the full count shows at once; with seconds=0
        // that first value is 0, and the stream completes right away.
        return if (params.start) {
            // seconds=3 emits 3 at once, then 2, 1 and 0 a second apart, and completes after 0.
            Observable.interval(1, TimeUnit.SECONDS)
                .startWith(-1L)
                .map { secondPassed -> (secondPassed + 1).toInt() }
                .map { passed -> params.seconds - passed }
                .takeUntil { tick -> tick == 0 }
        } else {
            Observable.never()
        }
    }
}
