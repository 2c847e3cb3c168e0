package com.galvivo.chat.domain.interactor.core;

import com.galvivo.chat.domain.VisibleForTesting;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps a Single whose result is delivered on outputScheduler.
 */
public abstract class UseCaseSingle<T, PARAMS> {

    protected final Scheduler outputScheduler;
    private DisposableSingleObserver<? super T> observer;

    public UseCaseSingle(@NotNull Scheduler outputScheduler) {
        this.outputScheduler = outputScheduler;
    }

    @VisibleForTesting(otherwise = 4)
    public Single<T> getSingle(PARAMS params) {
        return buildSingle(params);
    }

    /**
     * Use a use case without subscription to get just a Single
     */
    public Single<T> use(PARAMS params) {
        // Builds a new Single on each call. It is not tracked, so dispose() cannot reach it.
        return buildSingle(params)
                .observeOn(outputScheduler);
    }

    /**
     * @param singleObserver The observer to use
     * @param params         Parameters (Optional) used to build/execute this use case.
     */
    public void execute(DisposableSingleObserver<? super T> singleObserver, PARAMS params) {
        // Only the most recent observer is kept. dispose() reaches that one alone, and an earlier
        // one stays live.
        this.observer = singleObserver;

        // An observer that is already disposed is stored but never subscribed.
        if (!singleObserver.isDisposed()) {
            getSingle(params)
                    .observeOn(outputScheduler)
                    .subscribe(singleObserver);
        }

    }

    /**
     * @see UseCaseSingle#execute(DisposableSingleObserver, Object)
     */
    public void execute(DisposableSingleObserver<? super T> singleObserver) {
        // Params are passed as null.
        execute(singleObserver, null);
    }

    /**
     * Dispose the current observer.
     */
    public void dispose() {
        if (observer != null && !observer.isDisposed()) {
            this.observer.dispose();
        }
    }

    /**
     * Just override in subclasses to build the single
     */
    protected abstract Single<T> buildSingle(PARAMS params);


}
