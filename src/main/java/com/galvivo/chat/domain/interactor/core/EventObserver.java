/*
 * Dispatches each Event to a callback chosen by its status, covering LOADING, IDLE, ERROR, OFFLINE
 * and ONLINE; subclasses must handle the first three and may override the connectivity hooks.
 */
package com.galvivo.chat.domain.interactor.core;

import io.reactivex.functions.Consumer;

public abstract class EventObserver<T> implements Consumer<Event<T>> {

    @Override
    public void accept(Event<T> event) throws RuntimeException {
        switch (event.getStatus()) {
            case LOADING:
                onLoading();
                break;
            case IDLE:
                onIdle(event.getData());
                break;
            case ERROR:
                onError(event.getError());
                break;
            case OFFLINE:
                onOffline();
                break;
            case ONLINE:
                onOnline();
                break;
            default:
                // Sync statuses from Cell.sync land here and throw, so a Cell that syncs needs
                // SyncEventObserver.
                throw new IllegalArgumentException();
        }

    }

    protected abstract void onLoading();

    protected abstract void onIdle(T data);

    protected abstract void onError(Throwable error);

    protected void onOnline() {
        //optional
    }

    protected void onOffline() {
        //optional
    }
}
