/*
 * Maps the injected foreground-checker state stream to a use-case stream that emits true for
 * FOREGROUND and false for every other state, and ignores params.
 */
package com.galvivo.chat.presentation.core.network

import com.galvivo.chat.domain.interactor.core.UseCaseStream
import com.galvivo.chat.presentation.core.utils.ForegroundChecker
import io.reactivex.Observable
import javax.inject.Inject

class ForegroundUseCaseStream @Inject constructor(val foregroundCheckerStateObs: Observable<ForegroundChecker.State>)
  : UseCaseStream<Boolean, Unit>() {

  override fun buildObservable(params: Unit?): Observable<Boolean> {
    return foregroundCheckerStateObs.map { it == ForegroundChecker.State.FOREGROUND }
  }
}
