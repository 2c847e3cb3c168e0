/*
 * Bundles a room id with the field names and new values to edit.
 */
package com.galvivo.chat.domain.interactor.rooms

class RoomEditParams(val roomId: Long, val fields: Map<String, String>)
