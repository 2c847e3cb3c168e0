/*
 * Stream use case contract: sync with a DelayMonitor, and attach or detach a DisposableObserver.
 */
package com.galvivo.chat.domain.interactor;

import io.reactivex.observers.DisposableObserver;

public interface IUseCaseStream<T> {
    void sync(DelayMonitor monitor);

    void subscribe(DisposableObserver<T> streamSubscriber);

    void unsubscribe();
}
