/*
 * Runs a Completable built by a subclass and delivers its outcome on outputScheduler. execute
 * remembers the observer so that dispose can cancel the work, and use returns the Completable for
 * the caller to subscribe to.
 */
package com.galvivo.chat.domain.interactor.core;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.observers.DisposableCompletableObserver;

public abstract class UseCaseSync<PARAMS> {

    private DisposableCompletableObserver observer;
    protected final Scheduler outputScheduler;

    public UseCaseSync(Scheduler outputScheduler) {
        this.outputScheduler = outputScheduler;
    }

    /**
     * @param observer The observer to use
     * @param params   Parameters (Optional) used to build/execute this use case.
     */
    public void execute(DisposableCompletableObserver observer, PARAMS params) {
        // Each call replaces the stored observer, so dispose reaches only the most recent one.
        this.observer = observer;
        // An already disposed observer is skipped, so build is not called at all.
        if (!this.observer.isDisposed()) {
            build(params)
                    .observeOn(outputScheduler)
                    .subscribe(this.observer);
        }

    }

    /**
     * @see UseCaseSync#execute(DisposableCompletableObserver, Object)
     */
    public void execute(DisposableCompletableObserver observer) {
        execute(observer, null);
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
     * Nothing is stored here, so dispose cannot cancel a subscription made on this Completable.
     */
    public Completable use(PARAMS params) {
        return build(params)
                .observeOn(outputScheduler);
    }


    protected abstract Completable build(PARAMS params);
}
