/*
 * Message subtypes. Gson maps enum constants by name, so renaming a constant changes the wire
 * string.
 */
package com.galvivo.chat.cloud.model.internal

enum class MessageSubType {
    profile_add, profile_delete, profile_castout, post_caption_edit, post_image_edit, post_title_edit, editor_add, post_is_broadcast, post_is_not_broadcast, post_start_tracking, post_stop_tracking
}
