package com.galvivo.chat.domain.interactor.core;

import com.galvivo.chat.domain.BuildConfig;
import com.galvivo.chat.domain.ILogger;
import com.galvivo.chat.domain.logger.DomainLogger;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;

/**
 * Caches the built observable per params and tracks one observer for unsubscribe.
 */
public abstract class UseCaseStream<T, PARAMS> {

    private final ILogger logger = DomainLogger.get(UseCaseStream.class, BuildConfig.DEBUG);
    private Observable<T> observable;
    private Map<String, Pair<Observable<T>, PARAMS>> observablesByKey;
    private PARAMS currentParams;
    private DisposableObserver<? super T> observer;

    public Pair<Observable<T>, Boolean> getObservable(PARAMS params) {
        Boolean isNew = false;
        // Rebuilds when nothing is cached or the params differ. Example: built with A, then a
        // request with A reuses it (false) and a request with B rebuilds (true). Null params are
        // compared like any other value.
        if (observable == null || !Objects.equals(currentParams, params)) {
            currentParams = params;
            isNew = true;
            observable = buildObservable(params);
        }

        return new Pair<>(observable, isNew);
    }

    /**
     * map observables using a string key, rebuilding one when its params change
     */
    public Pair<Observable<T>, Boolean> getObservableWithKey(String key, PARAMS params) {
        // Entries are never removed, so the map holds one observable per key used.
        if (observablesByKey == null) observablesByKey = new HashMap<>();
        Observable<T> obs;
        Boolean isNew = false;
        Pair<Observable<T>, PARAMS> observablePair = observablesByKey.get(key);
        // Equal params reuse the stored observable. Otherwise a new one replaces that key's entry.
        if (observablePair != null && Objects.equals(observablePair.component2(), params)) {
            obs = observablePair.component1();
        } else {
            logger.d("create observable with key");
            isNew = true;
            obs = buildObservable(params);
            Pair<Observable<T>, PARAMS> newObservablePair = new Pair<>(obs, params);
            observablesByKey.put(key, newObservablePair);
        }

        return new Pair<>(obs, isNew);
    }

    /**
     * @param observer The observer to use
     * @param params   Parameters (Optional) used to build/execute this use case.
     */
    public void subscribe(DisposableObserver<? super T> observer, PARAMS params) {
        // The previous observer is disposed first, so at most one subscription stays live.
        if (this.observer != null && !this.observer.isDisposed()) {
            this.observer.dispose();
        }
        this.observer = observer;
        if (!observer.isDisposed()) {
            // Goes through getObservable, so equal params resubscribe to the cached observable.
            getObservable(params).getFirst().subscribe(observer);
        }
    }

    /**
     * @see UseCaseStream#subscribe(DisposableObserver, Object)
     */
    public void subscribe(DisposableObserver<? super T> observer) {
        subscribe(observer, null);
    }

    /**
     * Dispose the current observer.
     */
    public void unsubscribe() {
        if (observer != null && !observer.isDisposed()) {
            this.observer.dispose();
        }
    }

    /**
     * Use a use case without subscription to get just an Observable
     */
    public Observable<T> use(PARAMS params) {
        // Bypasses both caches and builds a fresh observable each call.
        return buildObservable(params);
    }

    /**
     * Just override in subclasses to build the observable
     */
    protected abstract Observable<T> buildObservable(PARAMS params);


}
