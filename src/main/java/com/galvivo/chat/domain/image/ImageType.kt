package com.galvivo.chat.domain.image

/**
 * Which size of a stored image to ask for. The fixed avatar kinds take their size from the
 * renderer; GenericImage names the size itself; OriginalImage asks for the uploaded file.
 */
sealed class ImageType

object UserAvatar : ImageType()

object ProfileAvatar : ImageType()

object ContactAvatar : ImageType()

object RoomAvatar : ImageType()

object SideMenuRoomAvatar : ImageType()

data class GenericImage(val width: Int, val height: Int) : ImageType()

class OriginalImage : ImageType()
