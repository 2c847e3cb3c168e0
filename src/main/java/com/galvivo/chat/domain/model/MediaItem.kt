package com.galvivo.chat.domain.model

class MediaItem {
    //TODO: add media item
}
