/*
 * Checks a mention string asynchronously and emits a boolean result.
 */
package com.galvivo.chat.domain.repository;

import io.reactivex.Single;

public interface IMentionRepository {

    Single<Boolean> checkMention(String mention);
}
