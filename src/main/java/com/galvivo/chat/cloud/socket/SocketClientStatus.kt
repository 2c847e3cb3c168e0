/*
 * Lifecycle states a socket client reports, including opening, closing and error.
 */
package com.galvivo.chat.cloud.socket

enum class SocketClientStatus {
    OPENING, OPENED, CLOSED, ERROR, CLOSING
}
