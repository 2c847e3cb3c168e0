package com.galvivo.chat.domain.model

class ChatMention {
    //TODO: Add chat mention
}
