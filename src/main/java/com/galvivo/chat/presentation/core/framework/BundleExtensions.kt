/*
 * Stores nullable ids in a Bundle with -1 marking null, so a real id of -1 reads back as null.
 */
package com.galvivo.chat.presentation.core.framework

import android.os.Bundle

fun Bundle.putId(key: String, id: Long?) {
    putLong(key, id ?: -1)
}

fun Bundle.getId(key: String): Long? {
    val id = getLong(key, -1)
    return if (id != -1L) id else null
}
