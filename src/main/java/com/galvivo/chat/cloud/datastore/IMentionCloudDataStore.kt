/*
 * Declares one remote call that checks a mention string and emits a Boolean.
 */
package com.galvivo.chat.cloud.datastore

import io.reactivex.Single

interface IMentionCloudDataStore {
    fun check(mention: String): Single<Boolean>
}
