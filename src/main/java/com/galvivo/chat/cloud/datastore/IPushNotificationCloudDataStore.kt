/*
 * Declares remote push calls: uploading delivered-push records, which signals only completion or
 * error, and fetching the latest pushes given a nullable latestUniqueId.
 */
package com.galvivo.chat.cloud.datastore

import com.galvivo.chat.domain.model.PushDeliveredInfo
import com.galvivo.chat.domain.model.PushNotification

import io.reactivex.Completable
import io.reactivex.Single

interface IPushNotificationCloudDataStore {
    fun uploadDeliveredPushes(pushes: List<PushDeliveredInfo>): Completable
    fun getLatestPushes(latestUniqueId: String?): Single<List<PushNotification>>
}
