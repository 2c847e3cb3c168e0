/*
 * Contract for a cell that streams events, runs a sync and stops both.
 */
package com.galvivo.chat.domain.interactor.core;

import io.reactivex.functions.Consumer;

public interface ICell<R, STREAM_PARAMS, SYNC_PARAMS> {

    void sync();

    void subscribe(Consumer<Event<R>> observer, STREAM_PARAMS streamParams, SYNC_PARAMS syncParams);

    void unsubscribe();
}
