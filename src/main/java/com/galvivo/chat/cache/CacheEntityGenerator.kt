/*
 * Builds cache-layer database entities filled with fixed sample values: images, badges, profiles,
 * messages and chats. All builders live in the companion object and nest, since profiles embed an
 * image from getImageDb and messages embed profiles from getSampleMinProfileDb, so a change to a
 * sample there reaches every entity built on it. Fields with no matching argument are left null.
 * Several builders draw a random UUID on each call, so two entities built from equal arguments
 * still differ.
 */
package com.galvivo.chat.cache

import com.galvivo.chat.cache.model.BadgeDb
import com.galvivo.chat.cache.model.ChatDb
import com.galvivo.chat.cache.model.ChatMessageDb
import com.galvivo.chat.cache.model.ImageDb
import com.galvivo.chat.cache.model.ProfileDb
import com.galvivo.chat.domain.core.UUIDJ8
import com.galvivo.chat.domain.model.Badge
import com.galvivo.chat.domain.model.BadgeEntityType
import com.galvivo.chat.domain.model.ImageType
import com.galvivo.chat.domain.model.internal.ChatMessageStatus
import com.galvivo.chat.domain.model.internal.ChatMessageType
import com.galvivo.chat.domain.model.internal.ChatType
import com.galvivo.chat.domain.model.internal.SystemMessageType
import org.threeten.bp.LocalDateTime
import timber.log.Timber

class CacheEntityGenerator {

  companion object {

    //============== Image Generators ==============================================================

    fun getImageDb(
      id: Long? = 1001,
      localId: UUIDJ8? = UUIDJ8.randomUUID(),
      localPath: String? = null
    ): ImageDb {

      // The localId default is evaluated on every call, so each image gets a fresh random UUID
      // unless the caller passes one; pass it explicitly when two images must match. Every value
      // other than id, localId and localPath is fixed.
      val imageDb = ImageDb(
        localId,
        id,
        "image",
        ImageType.OTHER,
        100,
        50,
        "#CCCCCC",
        localPath,
        null,
        null,
        "hash"
      )

      return imageDb
    }

    //============== Badge Generator ===============================================================

    fun getBadge(
      id: Long,
      chatId: Long?,
      firstUnreadId: Long?
    ) : BadgeDb {

      // modifiedAt is read from the clock, so two badges built from equal arguments still differ.
      val badgeDb = BadgeDb(
        id,
        BadgeEntityType.CHAT.value,
        chatId,
        null,
        Badge.MESSAGES,
        false,
        false,
        LocalDateTime.now(),
        1,
        firstUnreadId,
        "hash"
      )

      return badgeDb
    }

    //============== Profile Generators ============================================================

    @JvmOverloads
    fun getSampleMinProfileDb(id: Long = 200): ProfileDb {

      // @JvmOverloads lets Java callers omit id and get 200. Each call builds a new avatar through
      // getImageDb, so the avatar's localId differs between calls even for the same id.
      return getMinProfileDb(
          id,
          11,
          776,
          getImageDb(),
          "VisibleTirion",
          true,
          "admin",
          false,
          "hash"
      )
    }

    /**
     * Sets only the nine given values and leaves every other field null. The final constructor
     * argument is false, which is the only difference from getFullProfileDb.
     */
    fun getMinProfileDb(
      id: Long?,
      circleId: Long?,
      userId: Long?,
      avatarImage: ImageDb,
      visibleName: String,
      isActive: Boolean,
      role: String,
      roleShowInChat: Boolean?,
      hash: String
    ): ProfileDb {

      val profileDb = ProfileDb(
        id,
        circleId,
        userId,
        avatarImage,
        visibleName,
        isActive,
        role,
        roleShowInChat,
        hash,
        null, null, null, null, null,
        null, null, null, null, null,
        null, null, null, null, null,
        null, null, null, null,
        false
      )

      return profileDb
    }

    /**
     * Takes the same arguments and leaves the same fields null as getMinProfileDb; only the final
     * constructor argument is true instead of false.
     */
    fun getFullProfileDb(
      id: Long?,
      circleId: Long?,
      userId: Long?,
      avatarImage: ImageDb,
      visibleName: String,
      isActive: Boolean,
      role: String,
      roleShowInChat: Boolean?,
      hash: String
    ): ProfileDb {

      val profileDb = ProfileDb(
        id,
        circleId,
        userId,
        avatarImage,
        visibleName,
        isActive,
        role,
        roleShowInChat,
        hash,
        null, null, null, null, null,
        null, null, null, null, null,
        null, null, null, null, null,
        null, null, null, null,
        true
      )

      return profileDb
    }

    //============== Message Generators ============================================================

    fun generateMinMessage(
      type: ChatMessageType = ChatMessageType.TEXT,
      systemMessageType: SystemMessageType = SystemMessageType.PROFILE_ADD
    ): ChatMessageDb {

      // Sets only chat id 11, the type pair, the sample profile 200 and status SENT. Unlike
      // generateMessage, no type-specific fields are filled, so a SYSTEM or PHOTO message built
      // here has them null.
      val cm = ChatMessageDb(
        null,
        null,
        null,
        11,
        type,
        systemMessageType,
        null,
        null,
        100,
        true,
        getSampleMinProfileDb(),
        null,
        null,
        null,
        "uid",
        true,
        null, null, null, null, null,
        null, null, null, null, null,
        null, null, null, null,
        ChatMessageStatus.SENT
      )

      return cm
    }

    /**
     * Builds a message authored by the sample profile 200, then fills the fields that the given
     * type and system subtype need. With no arguments it yields a TEXT message in chat 11 with
     * text "1234".
     */
    fun generateMessage(
        type: ChatMessageType = ChatMessageType.TEXT,
        quotedMsgId: Long? = null,
        msgId: Long? = null,
        systemMessageType: SystemMessageType = SystemMessageType.PROFILE_ADD,
        prevId: Long? = null,
        chatId: Long? = null,
        status: ChatMessageStatus? = ChatMessageStatus.SENT,
        localId: UUIDJ8? = null,
        createdAt: LocalDateTime? = LocalDateTime.of(2017, 5, 30, 13, 0),
        text: String? = null,
        uid: UUIDJ8? = null
    ): ChatMessageDb {

      // None of these depend on an argument, so every generated message shares them; the updated
      // time stays fixed and does not follow createdAt.
      val msCreatedAt = 100L
      val msFromAdmin = false
      val msFromProfileDb = getSampleMinProfileDb(200)
      val msUpdatedAt = LocalDateTime.of(2017, 5, 30, 14, 0)
      // A null uid stays null rather than becoming the string "null".
      val msUid = uid?.toString()
      val msQuotedUid = true
      val hash = "hash"

      val msText: String
      val msChatId = chatId ?: 11L

      // Text is chosen in order: explicit text, then one derived from msgId, then a constant. For
      // example, text = null and msgId = 42 gives "text 42", while text = "hi" wins even when
      // msgId is set.
      when {
        text != null -> {
          msText = text
        }
        msgId != null -> {
          msText = "text $msgId"
        }
        else -> {
          msText = "1234"
        }
      }

      // Common data
      val cm = ChatMessageDb(
          localId,
          msgId,
          prevId,
          msChatId,
          type,
          systemMessageType,
          quotedMsgId,
          createdAt,
          msCreatedAt,
          msFromAdmin,
          msFromProfileDb,
          msUpdatedAt,
          null,
          null,
          msUid,
          msQuotedUid,
          hash,
          msText,
          null, null, null, null, null, null,
          null, null, null, null, null, null,
          status
      )

      // The constructor leaves all type-specific fields null, and this step sets only those
      // belonging to type. A GEO message therefore carries no photo, and a PHOTO message carries
      // no coordinates.
      when (type) {

        ChatMessageType.TEXT -> {
          cm.text = cm.text
        }

        ChatMessageType.SYSTEM -> {

          when(systemMessageType) {

            SystemMessageType.PROFILE_ADD -> {
              // Profile-list subtypes store the ids as one comma-joined string, here "1,2,3", plus
              // a latest profile whose id, 301 to 305, differs per subtype.
              cm.subtypeProfileIds = listOf(1L, 2L, 3L).joinToString(separator = ",") { it.toString() }
              cm.subtypeLatestProfile = getSampleMinProfileDb(301)
            }

            SystemMessageType.PROFILE_DELETE -> {
              cm.subtypeProfileIds = listOf(1L, 2L, 3L).joinToString(separator = ",") { it.toString() }
              cm.subtypeLatestProfile = getSampleMinProfileDb(302)
            }

            SystemMessageType.PROFILE_CASTOUT -> {
              cm.subtypeProfileIds = listOf(1L, 2L, 3L).joinToString(separator = ",") { it.toString() }
              cm.subtypeLatestProfile = getSampleMinProfileDb(303)
            }

            // Caption and title edits set only their own text field and leave the profile list and
            // latest profile null.
            SystemMessageType.POST_CAPTION_EDIT -> {
              cm.subtypeCaption = "new caption"
            }

            SystemMessageType.POST_TITLE_EDIT -> {
              cm.subtypeTitle = "new title"
            }

            SystemMessageType.POST_START_TRACKING -> {
              cm.subtypeProfileIds = listOf(1L, 2L, 3L).joinToString(separator = ",") { it.toString() }
              cm.subtypeLatestProfile = getSampleMinProfileDb(304)
            }

            SystemMessageType.POST_STOP_TRACKING -> {
              cm.subtypeProfileIds = listOf(1L, 2L, 3L).joinToString(separator = ",") { it.toString() }
              cm.subtypeLatestProfile = getSampleMinProfileDb(305)
            }

            else -> {}
          }
        }

        ChatMessageType.GEO -> {
          cm.geoLat = 56.3f
          cm.geoLon = 33.4f
          cm.geoAddress = "address"
        }

        ChatMessageType.PHOTO -> {
          cm.photoImage = getImageDb()
        }

        ChatMessageType.CONTACT -> {
          cm.contactPhone = "+7 1112223344"
          // The contact's global profile reuses id 301, the same id as the PROFILE_ADD latest
          // profile.
          cm.contactGlobalProfile = getSampleMinProfileDb(301)
          cm.contactFromContactBook = true
        }

        else -> {
          // The remaining types keep every type-specific field null; only a debug log line is
          // written.
          Timber.d("do nothing")
        }

      }

      return cm
    }

    //============== Chat Generator ================================================================

    fun getChatDb(id: Long, type: ChatType): ChatDb {

      // The first value is a new random UUID on every call. For a Long, hashCode folds the upper
      // 32 bits into the lower ones, so for ids from 0 to 2^31 - 1 the string equals the id: id 7
      // gives "7" and the name "chat 7".
      val chatDb = ChatDb(
        UUIDJ8.randomUUID(),
        id,
        type,
        null,
        id.hashCode().toString(),
        "chat $id",
        null, null, null, null, null,
        null, null, null, null, null,
        null, null, null, null, null,
        null, null, null, null, null,
        null, null, null
      )

      return chatDb
    }
  }
}
