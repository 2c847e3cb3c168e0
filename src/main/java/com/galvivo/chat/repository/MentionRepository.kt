/*
 * Checks a mention string by forwarding it unchanged to the injected cloud store and returning its
 * Single<Boolean>, with nothing stored locally.
 */
package com.galvivo.chat.repository

import com.galvivo.chat.cloud.datastore.IMentionCloudDataStore
import com.galvivo.chat.domain.repository.IMentionRepository

import io.reactivex.Single

import javax.inject.Inject

class MentionRepository @Inject constructor(
    private val cloudStore: IMentionCloudDataStore,
) : IMentionRepository {
    override fun checkMention(mention: String): Single<Boolean> {
        return cloudStore.check(mention)
    }
}
