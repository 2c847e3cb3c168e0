/*
 * Fetches push notifications from PushService and maps them to domain PushNotification objects. It
 * also reports delivered pushes back to the server, sending each PushDeliveredInfo as a string map
 * inside an array under a "data" key.
 */
package com.galvivo.chat.cloud.datastore.impl

import com.galvivo.chat.cloud.datastore.IPushNotificationCloudDataStore
import com.galvivo.chat.cloud.mapper.ServerPushToPushNotificationMapper
import com.galvivo.chat.cloud.service.PushService
import com.galvivo.chat.domain.model.PushDeliveredInfo
import com.galvivo.chat.domain.model.PushNotification
import io.reactivex.Completable
import io.reactivex.Single

class PushNotificationCloudDataStore(
  private val pushService: PushService,
  private val serverPushToPushNotificationMapper: ServerPushToPushNotificationMapper
) : IPushNotificationCloudDataStore {

  override fun getLatestPushes(latestUniqueId: String?): Single<List<PushNotification>> {
    // latestUniqueId is forwarded to the service unchanged, including null.
    return pushService.getLatestPushes(latestUniqueId)
      .map { response ->
        return@map serverPushToPushNotificationMapper.transformList(response.data)
      }
  }

  override fun uploadDeliveredPushes(pushes: List<PushDeliveredInfo>): Completable {
    val body = mapOf<String, Array<Map<String, String>>>("data" to listToData(pushes))
    // toCompletable drops the response body and keeps only success or error.
    return pushService.markPushDelivered(body).toCompletable()
  }

  /**
   * Example: a push with timestamp 1500 becomes {"unique_id": its id, "timestamp": "1500",
   * "source": its source value}. An empty list gives an empty array, so "data" is sent as [].
   */
  private fun listToData(pushes: List<PushDeliveredInfo>): Array<Map<String, String>> {
    return pushes
      .map {
        mapOf<String, String>(
          "unique_id" to it.uniqueId,
          "timestamp" to it.timestamp.toString(),
          "source" to it.source.value
        )
      }
      .toTypedArray()
  }
}
