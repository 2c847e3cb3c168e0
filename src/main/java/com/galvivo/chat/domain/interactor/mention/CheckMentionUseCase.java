/*
 * Wraps a boolean mention check, keyed by a String, as an RxJava Single use case. buildSingle
 * passes the string straight to the mention repository and returns that Single unchanged.
 */
package com.galvivo.chat.domain.interactor.mention;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.interactor.core.UseCaseSingle;
import com.galvivo.chat.domain.repository.IMentionRepository;

import io.reactivex.Single;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class CheckMentionUseCase extends UseCaseSingle<Boolean, String> {
    private final IMentionRepository mentionRepository;

    @Inject
    public CheckMentionUseCase(@NotNull PostExecutionThread postExecutionThread,
                               @NotNull IMentionRepository mentionRepository) {
        // Only the scheduler taken from the post-execution thread reaches the superclass; the
        // thread object itself is not kept.
        super(postExecutionThread.getScheduler());
        this.mentionRepository = mentionRepository;
    }

    @Override
    protected Single<Boolean> buildSingle(String param) {
        return mentionRepository.checkMention(param);
    }
}
