package com.galvivo.chat.domain.interactor.core;

import org.jetbrains.annotations.Nullable;

/**
 * One state of a Cell: its status, with the data and the error that go with it. Data and error may
 * be null.
 */
public class Event<T> {

    private final Status status;
    @Nullable
    private final T data;
    @Nullable
    private final Throwable error;

    public Event(Status status, @Nullable T data, @Nullable Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public Status getStatus() {
        return status;
    }

    @Nullable
    public T getData() {
        return data;
    }

    @Nullable
    public Throwable getError() {
        return error;
    }
}
