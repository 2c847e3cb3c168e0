/*
 * Converts a network chat message into the domain ChatMessage. It first fills a builder with the
 * fields every message shares, then picks the message kind from item.type and, for join_room, from
 * item.subType, and sets only the fields that kind needs. Nested profile and image data go through
 * the injected profile and image mappers. A null input gives null. Missing params are replaced by
 * an empty ServerChatMessageParams, so the type branches can read fields without null checks.
 */
package com.galvivo.chat.cloud.mapper

import com.galvivo.chat.cloud.model.internal.MessageSubType
import com.galvivo.chat.cloud.model.internal.MessageType
import com.galvivo.chat.cloud.model.network.ServerChatMessage
import com.galvivo.chat.cloud.model.network.ServerChatMessageParams
import com.galvivo.chat.domain.model.ChatMessage
import com.galvivo.chat.domain.model.internal.ChatMessageStatus
import com.galvivo.chat.domain.model.internal.ChatMessageType
import com.galvivo.chat.domain.model.internal.SystemMessageType
import com.galvivo.chat.domain.utils.BaseDataMapper

import javax.inject.Inject

/**
 * Holds nothing but the two injected mappers. transformMin is used for the sender, the contact
 * profile and the latest profile of system messages, and the image mapper is used only for photos.
 */
class ServerChatMessageToChatMessageMapper @Inject constructor(
        private val imageMapper: ServerImageToImageMapper,
        private val profileMapper: ServerProfileToProfileMapper)
    : BaseDataMapper<ServerChatMessage, ChatMessage>() {

    /**
     * Returns null only when item is null. Any other input always builds a message, because every
     * type and subtype reaches some branch, including the else fallbacks.
     */
    override fun transform(item: ServerChatMessage?): ChatMessage? {
        return item?.let {
            // Mentions are always set to null here, whatever the server sent, and uid, hash and
            // favorite flag are copied unchanged.
            val builder = ChatMessage.builder()
                    .id(item.id)
                    .chatId(item.chatId)
                    .profileId(item.profileId)
                    .createdAt(item.createdAt)
                    .modifiedAt(item.modifiedAt)
                    .deleted(item.deleted)
                    .profileMentions(null)
                    .chatMentions(null)
                    .profileMin(profileMapper.transformMin(item.profileMin))
                    .uid(item.uid)
                    .isFavorite(item.isFavorite)
                    // A previous id of 0 means there is no previous message
                    .previousId(if (item.previousId != 0L) item.previousId else null)
                    .hash(item.hash)
                    .status(when {
                        // Branch order matters: a message that is both read and delivered becomes
                        // READ, and one with neither flag becomes SENT.
                        item.isRead -> ChatMessageStatus.READ
                        item.delivered -> ChatMessageStatus.DELIVERED
                        else -> ChatMessageStatus.SENT
                    })
            // The fallback only covers params. The system branches read item.subtypeParams
            // directly instead.
            val params = item.params ?: ServerChatMessageParams()

            // Only the builder fields of the chosen kind are set. For example, a geo message gets
            // address, lat and lon but never text or photo values.
            when (item.type) {
                MessageType.text -> {
                    builder.type(ChatMessageType.TEXT)
                    builder.textText(params.text)
                }
                MessageType.photo -> {
                    builder.type(ChatMessageType.PHOTO)
                    builder.photoImage(imageMapper.transform(params.image))
                }
                // join_room messages are shown as SYSTEM messages, and the subtype then decides
                // which notice they carry.
                MessageType.join_room -> {
                    builder.type(ChatMessageType.SYSTEM)
                    when (item.subType) {
                        // Membership and tracking subtypes (add, delete, castout, start and stop
                        // tracking) all copy the same three fields: profile ids, profile names and
                        // the latest profile.
                        MessageSubType.profile_add -> {
                            builder.systemMessageType(SystemMessageType.PROFILE_ADD)
                            builder.subtypeProfileIds(item.subtypeParams.profileIds)
                            builder.subtypeProfileNames(item.subtypeParams.profileNames)
                            builder.subtypeLatestProfile(profileMapper.transformMin(item.subtypeParams.latestProfileMin))
                        }
                        MessageSubType.profile_delete -> {
                            builder.systemMessageType(SystemMessageType.PROFILE_DELETE)
                            builder.subtypeProfileIds(item.subtypeParams.profileIds)
                            builder.subtypeProfileNames(item.subtypeParams.profileNames)
                            builder.subtypeLatestProfile(profileMapper.transformMin(item.subtypeParams.latestProfileMin))
                        }
                        MessageSubType.profile_castout -> {
                            builder.systemMessageType(SystemMessageType.PROFILE_CASTOUT)
                            builder.subtypeProfileIds(item.subtypeParams.profileIds)
                            builder.subtypeProfileNames(item.subtypeParams.profileNames)
                            builder.subtypeLatestProfile(profileMapper.transformMin(item.subtypeParams.latestProfileMin))
                        }
                        // Caption and title edits carry only the new text. Image edit, editor add
                        // and the two broadcast subtypes set nothing but the system type.
                        MessageSubType.post_caption_edit -> {
                            builder.systemMessageType(SystemMessageType.POST_CAPTION_EDIT)
                            builder.subtypeCaption(item.subtypeParams.caption)
                        }
                        MessageSubType.post_image_edit -> {
                            builder.systemMessageType(SystemMessageType.POST_IMAGE_EDIT)
                        }
                        MessageSubType.post_title_edit -> {
                            builder.systemMessageType(SystemMessageType.POST_TITLE_EDIT)
                            builder.subtypeTitle(item.subtypeParams.title)
                        }
                        MessageSubType.editor_add -> {
                            builder.systemMessageType(SystemMessageType.EDITOR_ADD)
                        }
                        MessageSubType.post_is_broadcast -> {
                            builder.systemMessageType(SystemMessageType.POST_IS_BROADCAST)
                        }
                        MessageSubType.post_is_not_broadcast -> {
                            builder.systemMessageType(SystemMessageType.POST_IS_NOT_BROADCAST)
                        }
                        MessageSubType.post_start_tracking -> {
                            builder.systemMessageType(SystemMessageType.POST_START_TRACKING)
                            builder.subtypeProfileIds(item.subtypeParams.profileIds)
                            builder.subtypeProfileNames(item.subtypeParams.profileNames)
                            builder.subtypeLatestProfile(profileMapper.transformMin(item.subtypeParams.latestProfileMin))
                        }
                        MessageSubType.post_stop_tracking -> {
                            builder.systemMessageType(SystemMessageType.POST_STOP_TRACKING)
                            builder.subtypeProfileIds(item.subtypeParams.profileIds)
                            builder.subtypeProfileNames(item.subtypeParams.profileNames)
                            builder.subtypeLatestProfile(profileMapper.transformMin(item.subtypeParams.latestProfileMin))
                        }
                        else -> {
                            // An unmatched subtype still yields a SYSTEM message, just with no
                            // system type.
                            builder.systemMessageType(null)
                        }
                    }
                }
                // The address and coordinates are copied as received, with no range check on lat
                // or lon.
                MessageType.geo -> {
                    builder.type(ChatMessageType.GEO)
                    builder.geoAddress(params.address)
                    builder.geoLat(params.lat)
                    builder.geoLon(params.lon)
                }
                // Audio messages take no fields from params.
                MessageType.audio -> {
                    builder.type(ChatMessageType.AUDIO)
                }
                // A contact carries the phone, a minimal global profile mapped by the profile
                // mapper, and whether it came from the contact book.
                MessageType.contact -> {
                    builder.type(ChatMessageType.CONTACT)
                    builder.contactPhone(params.phone)
                    builder.contactGlobalProfile(profileMapper.transformMin(params.globalProfileMin))
                    builder.contactFromContactBook(params.fromContactBook)
                }
                else -> {
                    // Any other server type, audio excepted, becomes UNKNOWN and keeps only the
                    // common fields.
                    builder.type(ChatMessageType.UNKNOWN)
                }
            }

            // The builder result is the value of the let block, so it is what transform returns.
            builder.build()
        }
    }
}
