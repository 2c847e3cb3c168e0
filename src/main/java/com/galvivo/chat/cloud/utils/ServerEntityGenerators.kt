/*
 * Builds fixed sample server-side network entities (an image, full and minimal profiles, and chat
 * messages) so tests get predictable data. Every sample property is a custom getter, so each read
 * returns a freshly built object rather than a shared instance. The two profile factories copy
 * their arguments field by field into a new ServerProfile or ServerProfileMin, and the sample
 * properties feed fixed values into those factories. generateMessage builds on serverImage,
 * sampleMinServerProfile and getSampleMinServerProfile, so changing those samples changes every
 * generated message. No mutable state is kept between calls, so they can be made in any order.
 */
package com.galvivo.chat.cloud.utils

import com.galvivo.chat.cloud.model.internal.MessageSubType
import com.galvivo.chat.cloud.model.internal.MessageType
import com.galvivo.chat.cloud.model.network.ServerChatMessage
import com.galvivo.chat.cloud.model.network.ServerChatMessageParams
import com.galvivo.chat.cloud.model.network.ServerChatMessageSubtypeParams
import com.galvivo.chat.cloud.model.network.ServerImage
import com.galvivo.chat.cloud.model.network.ServerProfile
import com.galvivo.chat.cloud.model.network.ServerProfileMin
import com.galvivo.chat.cloud.model.network.ServerRoom
import com.galvivo.chat.domain.model.internal.Gender
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Holds no instance state: all members live in the companion object, so callers use them as
 * ServerEntityGenerators.serverImage or ServerEntityGenerators.generateMessage(...) without
 * creating an instance.
 */
class ServerEntityGenerators {
    companion object {
        /**
         * Declared with a getter, not an initializer, so each read builds a new ServerImage. A
         * caller that mutates the returned image cannot affect later reads or the images embedded
         * in other samples.
         */
        val serverImage: ServerImage
            get() = ServerImage().apply {
                id = 1001L
                name = "image"
                type = "image"
                hash = "hash"
                baseColor = "#CCCCCC"
                height = 100
                width = 100
            }

        /**
         * Each read builds a new ServerProfile through getFullServerProfile. All four date and
         * time fields use the MIN constants, gender is the string from Gender.MALE.value, and
         * circle, mute and dialogPrivacy stay null. It shares id 200, userId 776, visible name and
         * role with the minimal sample, so the two describe the same profile.
         */
        val sampleFullServerProfile get() = getFullServerProfile(
                id = 200, circleId = 11, userId = 776, avatarImage = serverImage,
                visibleName = "VisibleTirion", phone = "+71112224444", isActive = true, isAdmin = false,
                outcast = false, createdAt = LocalDateTime.MIN, description = "description",
                globalProfileId = 1L, birthday = LocalDate.MIN, gender = Gender.MALE.value,
                city = "City", country = "Country", circle = null, mention = "@tirik", mute = null,
                mutedTill = LocalDateTime.MIN, dialogPrivacy = null, role = "admin",
                roleShowInChat = false, modifiedAt = LocalDateTime.MIN, hash = "hash")

        /**
         * Same as getSampleMinServerProfile() with its default id of 200, built anew on each read.
         */
        val sampleMinServerProfile get() = getSampleMinServerProfile()

        /**
         * Only the id varies and every other field is fixed. For example,
         * getSampleMinServerProfile(301L) yields id 301 with circleId 11, userId 776, role admin
         * and a fresh serverImage.
         */
        fun getSampleMinServerProfile(id: Long = 200) = getMinServerProfile(id = id, circleId = 11, userId = 776,
                avatarImage = serverImage, visibleName = "VisibleTirion", isActive = true, role = "admin",
                roleShowInChat = false, hash = "hash")

        /**
         * Copies each argument unchanged into a new ServerProfileMin, and null ids or isActive
         * pass through as null. Unlike the full variant, avatarImage, visibleName, role and hash
         * are non-null parameters here.
         */
        fun getMinServerProfile(id: Long?,
                                circleId: Long?,
                                userId: Long?,
                                avatarImage: ServerImage,
                                visibleName: String,
                                isActive: Boolean?,
                                role: String,
                                roleShowInChat: Boolean?,
                                hash: String) = ServerProfileMin().apply {
            this.id = id
            this.circleId = circleId
            this.userId = userId
            this.avatarImage = avatarImage
            this.visibleName = visibleName
            this.isActive = isActive
            this.role = role
            this.roleShowInChat = roleShowInChat
            this.hash = hash
        }

        /**
         * Every parameter is required, with no defaults, and is copied as given, so nullable
         * arguments stay null. outcast, createdAt, birthday, mutedTill and modifiedAt are assigned
         * through setter calls instead of property syntax.
         */
        fun getFullServerProfile(id: Long?,
                                 circleId: Long?,
                                 userId: Long?,
                                 avatarImage: ServerImage?,
                                 visibleName: String?,
                                 phone: String?,
                                 isActive: Boolean,
                                 isAdmin: Boolean,
                                 outcast: Boolean?,
                                 createdAt: LocalDateTime?,
                                 description: String?,
                                 globalProfileId: Long?,
                                 birthday: LocalDate?,
                                 gender: String?,
                                 city: String?,
                                 country: String?,
                                 circle: ServerRoom?,
                                 mention: String?,
                                 mute: String?,
                                 mutedTill: LocalDateTime?,
                                 dialogPrivacy: String?,
                                 role: String?,
                                 roleShowInChat: Boolean?,
                                 modifiedAt: LocalDateTime?,
                                 hash: String?) = ServerProfile().apply {
            this.id = id
            this.circleId = circleId
            this.userId = userId
            this.avatarImage = avatarImage
            this.visibleName = visibleName
            this.phone = phone
            this.isActive = isActive
            this.isAdmin = isAdmin
            setOutcast(outcast)
            setCreatedAt(createdAt)
            this.description = description
            this.globalProfileId = globalProfileId
            setBirthday(birthday)
            this.gender = gender
            this.city = city
            this.country = country
            this.circle = circle
            this.mention = mention
            this.mute = mute
            setMutedTill(mutedTill)
            this.dialogPrivacy = dialogPrivacy
            this.role = role
            this.roleShowInChat = roleShowInChat
            setModifiedAt(modifiedAt)
            this.hash = hash
        }

        /**
         * The fields from chatId to isRead are set on every call, and the rest depend on full.
         * With all defaults the result is a full text message with id 1234. subType is stored
         * whatever the type, but subtypeParams is built only for join_room.
         */
        fun generateMessage(type: MessageType = MessageType.text, full: Boolean = true, quotedMsgId: Long? = null,
                            msgId: Long? = null, subType: MessageSubType? = MessageSubType.profile_add): ServerChatMessage =
                ServerChatMessage().apply {
                    chatId = 11
                    this.type = type
                    this.subType = subType
                    profileId = 100
                    delivered = true
                    deleted = true
                    // The sender is the minimal sample profile with id 200.
                    profileMin = sampleMinServerProfile
                    uid = "uid"
                    isFavorite = true
                    isRead = true
                    // When full is false, this method leaves id, previousId, the quote,
                    // timestamps, hash, params and subtypeParams as ServerChatMessage holds them
                    // after construction.
                    if(full) {
                        // A given msgId wins, otherwise 1234. previousId stays 1233 in both cases.
                        id = msgId ?: 1234
                        previousId = 1233
                        this.quotedMessageId = quotedMsgId
                        // The quoted message is built recursively with only msgId passed, so it
                        // gets the default text type, full data and no quote of its own, and the
                        // recursion stops after one level. Example: generateMessage(quotedMsgId =
                        // 55) gives message 1234 quoting message 55, whose quotedMessage is null.
                        quotedMessage = if(quotedMsgId != null) generateMessage(msgId = quotedMsgId) else null
                        // Fixed timestamps with modifiedAt one hour after createdAt, so results
                        // compare the same on every run.
                        createdAt = LocalDateTime.of(2017, 5, 30, 13, 0)
                        modifiedAt = LocalDateTime.of(2017, 5, 30, 14, 0)
                        hash = "hash"
                        // A type without a branch here leaves params unset.
                        when(type) {
                            MessageType.text -> {
                                // text message
                                params = ServerChatMessageParams(type = MessageType.text,
                                        text = "some text")
                            }
                            MessageType.join_room -> {
                                // subtype messages
                                params = ServerChatMessageParams(type = MessageType.join_room)
                                // Picks subtypeParams by subType. A null subType, or one without a
                                // branch, yields null. Every result repeats type join_room.
                                subtypeParams = when(subType) {
                                    MessageSubType.profile_add -> {
                                        // profileIds and profileNames are parallel lists of equal
                                        // length and order. Each profile subtype uses its own id,
                                        // 301 to 305, so tests can tell which branch produced it.
                                        ServerChatMessageSubtypeParams(type = MessageType.join_room, messageSubtype = MessageSubType.profile_add,
                                                profileIds = listOf(1, 2, 3),
                                                profileNames = listOf("name1", "name2", "name3"),
                                                latestProfileMin = getSampleMinServerProfile(301L))
                                    }
                                    // Same three ids and names as profile_add, differing only in
                                    // subtype and latest profile.
                                    MessageSubType.profile_delete -> {
                                        ServerChatMessageSubtypeParams(type = MessageType.join_room, messageSubtype = MessageSubType.profile_delete,
                                                profileIds = listOf(1, 2, 3),
                                                profileNames = listOf("name1", "name2", "name3"),
                                                latestProfileMin = getSampleMinServerProfile(302L))
                                    }
                                    MessageSubType.profile_castout -> {
                                        ServerChatMessageSubtypeParams(type = MessageType.join_room, messageSubtype = MessageSubType.profile_castout,
                                                profileIds = listOf(1, 2, 3),
                                                profileNames = listOf("name1", "name2", "name3"),
                                                latestProfileMin = getSampleMinServerProfile(303L))
                                    }
                                    // Carries a caption only, with no profile lists.
                                    MessageSubType.post_caption_edit -> {
                                        ServerChatMessageSubtypeParams(type = MessageType.join_room, messageSubtype = MessageSubType.post_caption_edit,
                                                caption = "new caption")
                                    }
                                    // Carries nothing beyond type and subtype, as do editor_add
                                    // and both broadcast branches below.
                                    MessageSubType.post_image_edit -> {
                                        ServerChatMessageSubtypeParams(type = MessageType.join_room, messageSubtype = MessageSubType.post_image_edit)
                                    }
                                    MessageSubType.post_title_edit -> {
                                        ServerChatMessageSubtypeParams(type = MessageType.join_room, messageSubtype = MessageSubType.post_title_edit, title = "new title")
                                    }
                                    MessageSubType.editor_add -> {
                                        ServerChatMessageSubtypeParams(type = MessageType.join_room, messageSubtype = MessageSubType.editor_add)
                                    }
                                    MessageSubType.post_is_broadcast -> {
                                        ServerChatMessageSubtypeParams(type = MessageType.join_room, messageSubtype = MessageSubType.post_is_broadcast)
                                    }
                                    MessageSubType.post_is_not_broadcast -> {
                                        ServerChatMessageSubtypeParams(type = MessageType.join_room, messageSubtype = MessageSubType.post_is_not_broadcast)
                                    }
                                    // The tracking subtypes reuse the profile list shape of
                                    // profile_add.
                                    MessageSubType.post_start_tracking -> {
                                        ServerChatMessageSubtypeParams(type = MessageType.join_room, messageSubtype = MessageSubType.post_start_tracking,
                                                profileIds = listOf(1, 2, 3),
                                                profileNames = listOf("name1", "name2", "name3"),
                                                latestProfileMin = getSampleMinServerProfile(304L))
                                    }
                                    MessageSubType.post_stop_tracking -> {
                                        ServerChatMessageSubtypeParams(type = MessageType.join_room, messageSubtype = MessageSubType.post_stop_tracking,
                                                profileIds = listOf(1, 2, 3),
                                                profileNames = listOf("name1", "name2", "name3"),
                                                latestProfileMin = getSampleMinServerProfile(305L))
                                    }
                                    else -> null
                                }
                            }
                            // Coordinates are Float literals, so they hold float precision only.
                            MessageType.geo -> {
                                params = ServerChatMessageParams(type = MessageType.geo, lat = 56.3f, lon = 33.4f,
                                        address = "address")
                            }
                            MessageType.photo -> {
                                params = ServerChatMessageParams(type = MessageType.photo, image = serverImage)
                            }
                            // Embeds the minimal profile with id 301 as the contact's global
                            // profile and flags it as taken from the contact book.
                            MessageType.contact -> {
                                params = ServerChatMessageParams(type = MessageType.contact, phone = "+7 1112223344",
                                        globalProfileMin = getSampleMinServerProfile(301L), fromContactBook = true)
                            }
                            // Audio messages carry only the type, with no media attached.
                            MessageType.audio -> {
                                params = ServerChatMessageParams(type = MessageType.audio)
                            }
                        }
                    }
                }
    }
}
