/*
 * Copies a ProfileDb into ContentValues keyed by backtick-quoted column names. It writes ten
 * columns and stores the avatar only as its serialized local id.
 */
package com.galvivo.chat.cache.strategy.converter

import android.content.ContentValues

import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter
import com.galvivo.chat.cache.model.ProfileDb

class ProfileMinConverter : ModelConverter<ProfileDb> {

    override fun convert(from: ProfileDb, to: ContentValues) {
        to.put("`id`", from.id)
        to.put("`circleId`", from.circleId)
        to.put("`userId`", from.userId)
        // Only the avatar's localId goes through UuidStaticTypeAdapter, and a null avatarImage
        // puts null under this key.
        to.put("`avatarImage`", from.avatarImage?.run {
            UuidStaticTypeAdapter.serialize(this.localId)
        })
        to.put("`visibleName`", from.visibleName)
        to.put("`isActive`", from.isActive)
        to.put("`role`", from.role)
        to.put("`roleShowInChat`", from.roleShowInChat)
        to.put("`hash`", from.hash)
        to.put("`fullEntity`", from.fullEntity)
    }
}
