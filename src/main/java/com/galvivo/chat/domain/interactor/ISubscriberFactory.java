/*
 * Contract for a factory that supplies a DisposableObserver of T.
 */
package com.galvivo.chat.domain.interactor;

import io.reactivex.observers.DisposableObserver;

public interface ISubscriberFactory<T> {
    DisposableObserver<T> buildSubscriber();
}
