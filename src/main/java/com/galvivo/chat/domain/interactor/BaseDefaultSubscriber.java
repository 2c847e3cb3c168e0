/*
 * Base observer for use case results: it logs completion and errors through a debug-gated domain
 * logger and passes each error on to the subclass's handleSpecificError.
 */
package com.galvivo.chat.domain.interactor;

import com.galvivo.chat.domain.BuildConfig;
import com.galvivo.chat.domain.ILogger;
import com.galvivo.chat.domain.logger.DomainLogger;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseDefaultSubscriber<T> extends DisposableObserver<T> {

    private final ILogger logger = DomainLogger.get(BaseDefaultSubscriber.class, BuildConfig.DEBUG);

    @Override
    public void onComplete() {
        logger.d("onCompleted");
    }

    @Override
    public void onError(Throwable ex) {
        try {
            logger.d("onError cause " + ex.getMessage());
            handleSpecificError(ex);
        } catch (Exception e) {
            logger.e(e.getMessage(), e);
        }

    }

    @Override
    public abstract void onNext(T t);

    public abstract void handleSpecificError(Throwable ex);
}
