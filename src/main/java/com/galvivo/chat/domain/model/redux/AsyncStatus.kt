/*
 * Marks the stage of an asynchronous operation: started, finished or error.
 */
package com.galvivo.chat.domain.model.redux

enum class AsyncStatus {
    STARTED,
    FINISHED,
    ERROR
}
