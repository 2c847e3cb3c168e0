/*
 * Extends the event dispatch with the three sync statuses, so every Status value reaches a
 * callback. Subclasses must also handle sync start, finish and error, while online and offline
 * remain optional.
 */
package com.galvivo.chat.domain.interactor.core;

public abstract class SyncEventObserver<T> extends EventObserver<T> {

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

            case SYNC_START:
                onSyncStart();
                break;
            case SYNC_FINISHED:
                onSyncFinished();
                break;
            case SYNC_ERROR:
                onSyncError(event.getError());
                break;

            case OFFLINE:
                onOffline();
                break;
            case ONLINE:
                onOnline();
                break;

            default:
                // Every current Status value has a case, so this throws only for a value added to
                // Status without a case here.
                throw new IllegalArgumentException();
        }
    }

    protected abstract void onSyncStart();
    protected abstract void onSyncFinished();
    protected abstract void onSyncError(Throwable error);

}
