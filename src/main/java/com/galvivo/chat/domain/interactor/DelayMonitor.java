/*
 * Counts outstanding pauses and signals when they are all resumed. pause sets the flag and
 * increments the counter; resume decrements it and, at zero or below, clears the flag and emits
 * true.
 */
package com.galvivo.chat.domain.interactor;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.atomic.AtomicInteger;

public class DelayMonitor {
    /**
     * A PublishSubject keeps no value, so only subscribers present at the resume see that
     * emission.
     */
    private final Subject<Boolean> delaySubject = PublishSubject.create();
    private final AtomicInteger delayCounter = new AtomicInteger(0);
    private volatile boolean delay;

    public void pause() {
        delay = true;
        delayCounter.incrementAndGet();
    }

    public void resume() {
        if (delayCounter.decrementAndGet() <= 0) {
            delay = false;
            delaySubject.onNext(true);
        }
    }

    public boolean delay() {
        return delay;
    }

    public Observable<Boolean> getDelayObservable() {
        return delaySubject;
    }
}
