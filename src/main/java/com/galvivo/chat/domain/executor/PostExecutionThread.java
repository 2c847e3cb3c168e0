package com.galvivo.chat.domain.executor;

import io.reactivex.Scheduler;

/**
 * Provides the {@link Scheduler} on which use case results are delivered.
 */
public interface PostExecutionThread {
    /**
     * UseCase and UseCaseStream pass this to observeOn, so results arrive on it.
     */
    Scheduler getScheduler();
}
