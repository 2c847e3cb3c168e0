package com.galvivo.chat.domain.interactor;

import com.galvivo.chat.domain.ILogger;
import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.logger.DomainLogger;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * This interface represents a execution unit for different use cases (this means any use case
 * in the application should implement this contract).
 * <p/>
 * By convention each UseCase implementation will return the result using a {@link DisposableObserver}
 * that will execute its job on the thread executor and will post the result on the post-execution thread.
 */
public abstract class UseCase<T> {

    private static final String TAG = "UseCase";
    protected final Executor threadExecutor;
    protected final PostExecutionThread postExecutionThread;
    protected Observable<T> useCaseObservable;
    protected DisposableObserver<T> useCaseSubscriber;
    private final ILogger logger = DomainLogger.get(UseCase.class, true);
    private DelayMonitor delayMonitor;

    protected UseCase(Executor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Builds an {@link Observable} which will be used when executing the current {@link UseCase}.
     */
    protected abstract Observable<T> createUseCaseObservable();

    /**
     * Executes the current use case.
     *
     * @param useCaseSubscriber The guy who will be listen to the observable build
     *                          with {@link #createUseCaseObservable()}.
     */
    public void execute(DisposableObserver<T> useCaseSubscriber) {
        // Start of the timing logged with the first item; 1500 ms to the first onNext logs "time:
        // 1.500s".
        final Long startTime = System.currentTimeMillis();
        // Set on the first onNext so the timing line is logged once per execute.
        final AtomicBoolean firstElement = new AtomicBoolean(false);
        logger.d(TAG, "executing usecase: " + this.getClass().getSimpleName());
        if (this.useCaseSubscriber != null && !this.useCaseSubscriber.isDisposed()) {
            logger.w(TAG, String.format(Locale.getDefault(),
                    "usecase: %s, execute, previous subscription could be leaked", this.getClass().getSimpleName()));
        }
        this.useCaseSubscriber = useCaseSubscriber;
        // Work runs on threadExecutor and is delivered on the post-execution scheduler, so
        // doOnNext and the subscriber run there.
        useCaseObservable = this.createUseCaseObservable()
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(disposable -> pauseMonitor())
                .doFinally(this::resumeMonitor)
                .doOnNext(t -> {
                    // Measured from execute, so the time includes subscribing and scheduling
                    // delay.
                    final Long endTime = System.currentTimeMillis();
                    if (!firstElement.get()) {
                        firstElement.set(true);
                        logger.d(TAG, String.format(Locale.getDefault(),
                                "finishing usecase: %s, time: %.3fs", this.getClass().getSimpleName(), (endTime - startTime) / 1000D));
                    }
                });
        // The work starts here; the field keeps the composed observable.
        useCaseObservable.subscribe(useCaseSubscriber);
    }

    /**
     * Optional; with no monitor set, pause and resume do nothing.
     */
    public void setDelayMonitor(DelayMonitor delayMonitor) {
        this.delayMonitor = delayMonitor;
    }

    /**
     * Called from doOnSubscribe, once per execute.
     */
    protected void pauseMonitor() {
        if (delayMonitor != null) {
            delayMonitor.pause();
        }
    }

    /**
     * Runs from doFinally, which fires once on completion, error or disposal, so the monitor
     * resumes whenever the subscription ends.
     */
    protected void resumeMonitor() {
        if (delayMonitor != null) {
            delayMonitor.resume();
        }
    }
}
