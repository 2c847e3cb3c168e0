/*
 * Chat kinds, each holding a string value; ALL joins the dialog and post values with a comma.
 */
package com.galvivo.chat.cloud.model.internal

enum class ChatTypeCloud(val value: String) {
    POST("post"),
    DIALOG("dialog"),
    LOBBY("lobby"),
    ALL("dialog,post")
}
