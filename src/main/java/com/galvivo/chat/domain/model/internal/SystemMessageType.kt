/*
 * Lists system-event kinds: profile membership, post edits, editor additions, broadcast and
 * tracking toggles.
 */
package com.galvivo.chat.domain.model.internal

enum class SystemMessageType {
    PROFILE_ADD,
    PROFILE_DELETE,
    PROFILE_CASTOUT,
    POST_CAPTION_EDIT,
    POST_IMAGE_EDIT,
    POST_TITLE_EDIT,
    EDITOR_ADD,
    POST_IS_BROADCAST,
    POST_IS_NOT_BROADCAST,
    POST_START_TRACKING,
    POST_STOP_TRACKING
}
