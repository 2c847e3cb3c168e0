/*
 * Pairs a possibly null OkHttp WebSocket with its current client status.
 */
package com.galvivo.chat.cloud.socket

import okhttp3.WebSocket

class SocketConnection(
        val socket: WebSocket?,
        val status: SocketClientStatus
)
