/*
 * Turns a data stream and a sync job into one relay of Event values that a single consumer
 * observes. subscribe takes the stream from UseCaseStream, optionally moves it onto a scheduler
 * and through a transformer, then folds its items, completion and error into LOADING, IDLE and
 * ERROR events. sync runs UseCaseSync and pushes SYNC_START, SYNC_FINISHED or SYNC_ERROR into the
 * same relay, and sendOffline/sendOnline push connectivity events there too. The observer sees
 * events only through combineLatest with the view-attaching relay, so setViewAttachingRelay must
 * be called before subscribe with an observer. sync uses the params from the latest subscribe.
 */
package com.galvivo.chat.domain.interactor.core;

import com.galvivo.chat.domain.logger.DomainLogger;
import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableCompletableObserver;

public class Cell<T, R, STREAM_PARAMS, SYNC_PARAMS> implements ICell<R, STREAM_PARAMS, SYNC_PARAMS> {

    private final UseCaseStream<T, STREAM_PARAMS> useCaseStream;
    private final UseCaseSync<SYNC_PARAMS> useCaseSync;
    /**
     * Shared by the stream, sync and connectivity paths; as a BehaviorRelay it replays the latest
     * event to a new observer.
     */
    private final BehaviorRelay<Event<R>> relay = BehaviorRelay.create();
    private ObservableTransformer<T, R> transformer;
    private Disposable streamDisposable, relayDisposable;
    private Scheduler scheduler;
    /**
     * Null until subscribe runs, so a sync before any subscribe passes null params.
     */
    private SYNC_PARAMS syncParams;

    public Cell(UseCaseStream<T, STREAM_PARAMS> useCaseStream, UseCaseSync<SYNC_PARAMS> useCaseSync) {
        this.useCaseStream = useCaseStream;
        this.useCaseSync = useCaseSync;

    }

    @Override
    public void sync() {
        useCaseSync.execute(new DisposableCompletableObserver() {
            @Override
            protected void onStart() {
                // onStart runs when the subscription begins, so SYNC_START always comes before
                // SYNC_FINISHED or SYNC_ERROR.
                relay.accept(new Event<R>(Status.SYNC_START, null, null));
            }

            @Override
            public void onComplete() {
                relay.accept(new Event<>(Status.SYNC_FINISHED, null, null));
            }

            @Override
            public void onError(Throwable e) {
                relay.accept(new Event<>(Status.SYNC_ERROR, null, e));
            }
        }, syncParams);
    }

    public void subscribe(Consumer<Event<R>> observer) {
        // Both params are null here, and getObservable treats null like any other value when
        // deciding whether to rebuild.
        subscribe(observer, null, null);
    }

    @Override
    public void subscribe(Consumer<Event<R>> observer, STREAM_PARAMS streamParams, SYNC_PARAMS syncParams) {
        this.syncParams = syncParams;

        // A null observer keeps the current observer subscription and only restarts the stream
        // below.
        if (observer != null && relayDisposable != null) relayDisposable.dispose();
        if (observer != null)
            relayDisposable = Observable.combineLatest(viewAttachingRelay, relay, (attached, event) -> {
                DomainLogger.get(Cell.class).d("attached:" + attached + " event status:" + event.getStatus() + " data:" + event.getData());
                return event;
            }).subscribe(observer);

        Observable<T> baseRelay = useCaseStream.getObservable(streamParams).getFirst();
        // observeOn comes before compose, so the transformer also runs on this scheduler.
        if (getTransformScheduler() != null) baseRelay = baseRelay.observeOn(getTransformScheduler());

        // without a transformer the source items are passed through unchanged
        Observable<Event<R>> eventObservable = (transform() == null ? (Observable<R>) (Observable) baseRelay : baseRelay.compose(transform()))
                .materialize()//convert any onNext onComplete onError in Notification
                .scan(new Event<>(Status.LOADING, null, null), (previousEvent, notification) -> {
                    // scan first emits its seed LOADING event. Example: items a, null, b, then an
                    // error e give LOADING, IDLE(a), LOADING, IDLE(b), ERROR(b, e).
                    Event<R> newEvent;
                    if (notification.isOnNext()) {
                        newEvent = notification.getValue() == null ? new Event<>(Status.LOADING, null, null) : new Event<>(Status.IDLE, notification.getValue(), null);
                    } else if (notification.isOnComplete()) {
                        // Completion keeps the last data, so the observer does not lose it when
                        // the stream ends.
                        newEvent = new Event<>(Status.IDLE, previousEvent.getData(), null);
                    } else if (notification.isOnError()) {
                        // The error is delivered with the last data; because of materialize it
                        // arrives as a value, not as a stream error.
                        newEvent = new Event<>(Status.ERROR, previousEvent.getData(), notification.getError());
                    } else {
                        newEvent = previousEvent;
                    }
                    return newEvent;
                });

        // Dropping the old subscription keeps two streams from feeding the relay after a
        // resubscribe with new params.
        if (streamDisposable != null) streamDisposable.dispose();
        streamDisposable = eventObservable.doOnNext(relay::accept).subscribe();
    }

    /**
     * When this returns null, subscribe passes T items on as R through an unchecked cast.
     */
    protected ObservableTransformer<T, R> transform() {
        return transformer;
    }

    public void setTransformer(ObservableTransformer<T, R> transformer) {
        this.transformer = transformer;
    }


    @Override
    public void unsubscribe() {
        // The relay is not cleared, so a later observer still receives the last event pushed
        // before this call.
        if (useCaseSync != null)
            useCaseSync.dispose();
        if (streamDisposable != null)
            streamDisposable.dispose();
        if (relayDisposable != null)
            relayDisposable.dispose();
    }

    protected Scheduler getTransformScheduler() {
        return scheduler;
    }

    public void setScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public void sendOffline() {
        // Connectivity events carry no data, so they replace the last data event as the value the
        // relay replays.
        relay.accept(new Event<>(Status.OFFLINE, null, null));
    }

    public void sendOnline() {
        relay.accept(new Event<>(Status.ONLINE, null, null));
    }


    private BehaviorRelay<Boolean> viewAttachingRelay;

    public void setViewAttachingRelay(BehaviorRelay<Boolean> viewAttachingRelay) {
        this.viewAttachingRelay = viewAttachingRelay;
    }
}
