/*
 * Asks MentionService whether a mention exists and returns the answer as a Boolean read from the
 * response's general map.
 */
package com.galvivo.chat.cloud.datastore.impl

import com.galvivo.chat.cloud.datastore.IMentionCloudDataStore
import com.galvivo.chat.cloud.service.MentionService
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class MentionCloudDataStore(private val mentionService: MentionService) : IMentionCloudDataStore {

  private companion object {
    private val KEY_EXISTS = "exists"
  }

  override fun check(mention: String): Single<Boolean> {
    return mentionService.check(mention)
        .subscribeOn(Schedulers.io())
        .flatMap { Single.just(it.generalMap[KEY_EXISTS] as Boolean)}
  }
}
