/*
 * Wraps the RoomsService calls that fetch, list, edit and create rooms, which the service names
 * circles. It maps the server responses to domain Room or Profile objects. For the single-room
 * calls, the mapper gets the first element of the pair the service returns.
 */
package com.galvivo.chat.cloud.datastore.impl

import com.galvivo.chat.cloud.datastore.IRoomCloudDataStore
import com.galvivo.chat.cloud.mapper.ServerProfileToProfileMapper
import com.galvivo.chat.cloud.mapper.ServerRoomToRoomMapper
import com.galvivo.chat.cloud.service.RoomsService
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.domain.model.Room
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class RoomCloudDataStore(private val roomsService: RoomsService,
                         private val roomMapper: ServerRoomToRoomMapper,
                         private val profileMapper: ServerProfileToProfileMapper) :
  IRoomCloudDataStore {

  override fun getRoom(roomId: Long): Single<Room> {
    return roomsService.getCircle(roomId)
      .map { serverRoom -> roomMapper.transform(serverRoom.first) }
  }

  override fun getActiveRooms(): Single<List<Room>> {
    // Only this method sets schedulers: the request is subscribed on io, and the list mapping runs
    // on the computation scheduler.
    return roomsService.getActiveRooms()
      .subscribeOn(Schedulers.io())
      .observeOn(Schedulers.computation())
      .map { response -> roomMapper.transformList(response.data) }
  }

  override fun editRoom(roomId: Long, roomParams: Map<String, Any>): Single<Room> {
    // roomParams is passed to the service as is; the edited room is read from the first element of
    // the reply.
    return roomsService.editCircle(roomId, roomParams)
      .map { response -> roomMapper.transform(response.first) }
  }

  override fun createRoom(roomName: String): Single<Profile> {
    // Builds the nested body {"circle": {"name": roomName}}; the reply is mapped to a Profile, not
    // a Room.
    val requestBody: Map<String, Map<String, String>> =
        mapOf("circle" to
            mapOf("name" to roomName)
        )
    return roomsService.createCircle(requestBody)
      .map { response -> profileMapper.transform(response.first) }
  }
}
