package com.galvivo.chat.domain.interactor.core;

import io.reactivex.Flowable;

public abstract class UseCasePullStream<T> {

    private Flowable<T> flowable;

    /**
     * Built once on first call. Later calls return the same Flowable.
     */
    Flowable<T> getFlowable() {
        if (flowable == null) flowable = buildObservable();
        return flowable;
    }

    /**
     * Just override in subclasses to build the flowable
     */
    protected abstract Flowable<T> buildObservable();
}
