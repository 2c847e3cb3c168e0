/*
 * Exposes one sync operation that completes without a value.
 */
package com.galvivo.chat.domain.repository;

import io.reactivex.Completable;

public interface ISyncRepository {

    Completable sync();
}
