package com.galvivo.chat.domain.repository

/**
 * Server id of an entity (room, chat, profile).
 */
typealias ID = Long
