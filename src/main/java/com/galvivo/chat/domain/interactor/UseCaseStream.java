/*
 * Runs two observables for a use case. The sync observable pauses a shared DelayMonitor while it
 * runs and resumes it when it ends. The stream observable is delivered to the caller's observer on
 * the post-execution scheduler, and its subscription is held back while the monitor reports a
 * delay. Until sync supplies a monitor, the stream starts at once. Each side keeps its disposables
 * in its own container, which is cleared rather than disposed so it can be reused.
 */
package com.galvivo.chat.domain.interactor;

import com.galvivo.chat.domain.ILogger;
import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.logger.DomainLogger;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

public abstract class UseCaseStream<T> implements IUseCaseStream<T> {

    private static final String TAG = UseCaseStream.class.getSimpleName();
    protected final Scheduler scheduler;
    protected final PostExecutionThread postExecutionThread;
    protected CompositeDisposable syncDisposables;
    protected CompositeDisposable streamDisposables;
    protected DisposableObserver<T> streamSubscriber;
    private DelayMonitor delayMonitor;
    private final ILogger logger = DomainLogger.get();
    /**
     * These flags are shared by every sync run on this instance and only unsubscribe resets them.
     * For example, in the first sync the pause and resume are both skipped and the counter stays
     * at 0; in a second sync the counter goes to 1, then back to 0, and the monitor emits.
     */
    private boolean firstPause = true;
    private boolean firstResume = true;

    protected UseCaseStream(Scheduler scheduler, PostExecutionThread postExecutionThread) {
        this.syncDisposables = new CompositeDisposable();
        this.streamDisposables = new CompositeDisposable();
        this.scheduler = scheduler;
        this.postExecutionThread = postExecutionThread;
    }

    @Override
    public void sync(DelayMonitor monitor) {
        logger.d(TAG, "start sync");
        this.delayMonitor = monitor;
        if (!syncDisposables.isDisposed()) {
            // clear() keeps the container usable for the new sync subscription
            syncDisposables.clear();
        }
        subscribeSync();
    }

    protected abstract Observable<T> buildStreamObservable();

    protected abstract Observable<T> buildSyncObservable();

    @Override
    public void subscribe(final DisposableObserver<T> streamSubscriber) {
        this.streamSubscriber = streamSubscriber;
        // defer reads the monitor at subscribe time: if delayed, subscription waits for the
        // monitor's next emission, or for a second check once that wait is in place, so a resume
        // in between is not missed. Otherwise it starts at once.
        buildStreamObservable()
                .delaySubscription(Observable.defer(() -> delayMonitor != null && delayMonitor.delay() ? delayMonitor.getDelayObservable().mergeWith(Observable.just(true).filter(ignored -> !delayMonitor.delay())) : Observable.just(true)))
                .subscribeOn(scheduler)
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(streamSubscriber);
        // The observer itself is the disposable added here, so unsubscribe disposes it, and a
        // disposed observer cannot be used again for a later subscribe.
        streamDisposables.add(streamSubscriber);
    }

    @Override
    public void unsubscribe() {
        logger.d(TAG, "start unsubscribe");
        if (!streamDisposables.isDisposed()) {
            // clear() keeps the container usable, so a subscribe after this starts normally.
            streamDisposables.clear();
            firstPause = true;
            firstResume = true;
        }
    }

    protected void subscribeSync() {
        // doOnSubscribe sits after subscribeOn, so the pause runs on the caller's thread before
        // sync returns; doFinally sits before onErrorResumeNext, so a failed sync still resumes
        // the monitor and then completes empty.
        syncDisposables.add(buildSyncObservable().subscribeOn(scheduler)
                .doOnSubscribe(disposable -> pauseMonitor())
                .doFinally(this::resumeMonitor)
                .onErrorResumeNext(Observable.<T>empty())
                .subscribe());
    }

    /**
     * Skipping the first resume matches the skipped first pause and keeps the monitor's counter
     * balanced.
     */
    private void resumeMonitor() {
        if (firstResume) {
            firstResume = false;
        } else if (delayMonitor != null) {
            delayMonitor.resume();
        }
    }

    private void pauseMonitor() {
        if (firstPause) {
            firstPause = false;
        } else if (delayMonitor != null) {
            delayMonitor.pause();
        }
    }
}
