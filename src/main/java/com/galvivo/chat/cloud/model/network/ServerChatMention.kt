/*
 * Declares no fields or members, so an instance carries no data.
 */
package com.galvivo.chat.cloud.model.network

class ServerChatMention {
}
