/*
 * Holds one chat message as a fixed set of 34 properties: seven are required (chatId, type,
 * profileId, deleted, status, profileMin, isFavorite) and the rest may be null. The nested Builder
 * collects values through chained setters, either from scratch or copied from an existing
 * ChatMessage. In this file the private constructor is called only from build(), which rejects any
 * missing required property before an instance exists. Because of that check, equals and hashCode
 * use the required fields without null tests, while every nullable field gets explicit null
 * handling. toString, equals and hashCode all walk the properties in the same declaration order.
 */
package com.galvivo.chat.domain.model;

import com.galvivo.chat.domain.core.UUIDJ8;
import com.galvivo.chat.domain.model.internal.ChatMessageStatus;
import com.galvivo.chat.domain.model.internal.ChatMessageType;
import com.galvivo.chat.domain.model.internal.SystemMessageType;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.threeten.bp.LocalDateTime;

/**
 * Every field is final and set once in the constructor, so an instance never swaps its references.
 * Objects behind those references, such as the lists, are held as given and are not copied here.
 */
final class AutoValue_ChatMessage extends ChatMessage {

  private final UUIDJ8 localId;

  private final Long id;

  private final Long previousId;

  /**
   * Required: build() refuses a null chatId, so equals and hashCode call chatId.equals and
   * chatId.hashCode directly.
   */
  private final Long chatId;

  private final ChatMessageType type;

  private final SystemMessageType systemMessageType;

  private final Long profileId;

  private final Long quotedMessageId;

  private final LocalDateTime createdAt;

  /**
   * Primitive here but a Boolean in the Builder, where null marks "not yet set"; once built it is
   * always true or false.
   */
  private final boolean deleted;

  private final ChatMessageStatus status;

  private final List<ProfileMention> profileMentions;

  private final List<ChatMention> chatMentions;

  /**
   * Another full ChatMessage, so equals, hashCode and toString recurse into it and follow a chain
   * of quotes to its end.
   */
  private final ChatMessage quotedMessage;

  private final Profile profileMin;

  private final LocalDateTime modifiedAt;

  private final Long mediaId;

  private final MediaItem mediaItem;

  private final String uid;

  private final boolean isFavorite;

  private final String hash;

  private final String textText;

  /**
   * Compared with Float.equals, which matches bit patterns: two NaN values count as equal, and
   * 0.0f differs from -0.0f.
   */
  private final Float geoLat;

  private final Float geoLon;

  private final String geoAddress;

  private final Image photoImage;

  private final String contactPhone;

  private final Profile contactGlobalProfile;

  /**
   * Boxed Boolean, so null, true and false are three distinct states for equals and hashCode,
   * unlike deleted and isFavorite.
   */
  private final Boolean contactFromContactBook;

  /**
   * Lists are compared with List.equals, so element order and every element matter, and an empty
   * list is not equal to null.
   */
  private final List<Long> subtypeProfileIds;

  private final List<String> subtypeProfileNames;

  private final Profile subtypeLatestProfile;

  private final String subtypeTitle;

  private final String subtypeCaption;

  /**
   * Arguments are positional, and several share a type (six Long and seven String parameters). The
   * order here must match the call in Builder.build() exactly: swapping two Long or two String
   * arguments still compiles but silently moves values between properties. No null checks run
   * here; build() does them first.
   */
  private AutoValue_ChatMessage(
      @Nullable UUIDJ8 localId,
      @Nullable Long id,
      @Nullable Long previousId,
      Long chatId,
      ChatMessageType type,
      @Nullable SystemMessageType systemMessageType,
      Long profileId,
      @Nullable Long quotedMessageId,
      @Nullable LocalDateTime createdAt,
      boolean deleted,
      ChatMessageStatus status,
      @Nullable List<ProfileMention> profileMentions,
      @Nullable List<ChatMention> chatMentions,
      @Nullable ChatMessage quotedMessage,
      Profile profileMin,
      @Nullable LocalDateTime modifiedAt,
      @Nullable Long mediaId,
      @Nullable MediaItem mediaItem,
      @Nullable String uid,
      boolean isFavorite,
      @Nullable String hash,
      @Nullable String textText,
      @Nullable Float geoLat,
      @Nullable Float geoLon,
      @Nullable String geoAddress,
      @Nullable Image photoImage,
      @Nullable String contactPhone,
      @Nullable Profile contactGlobalProfile,
      @Nullable Boolean contactFromContactBook,
      @Nullable List<Long> subtypeProfileIds,
      @Nullable List<String> subtypeProfileNames,
      @Nullable Profile subtypeLatestProfile,
      @Nullable String subtypeTitle,
      @Nullable String subtypeCaption) {
    this.localId = localId;
    this.id = id;
    this.previousId = previousId;
    this.chatId = chatId;
    this.type = type;
    this.systemMessageType = systemMessageType;
    this.profileId = profileId;
    this.quotedMessageId = quotedMessageId;
    this.createdAt = createdAt;
    this.deleted = deleted;
    this.status = status;
    // The list reference is stored as given, so the caller still holds the same object. Changes
    // made to it later show through profileMentions() and affect equals and hashCode.
    this.profileMentions = profileMentions;
    this.chatMentions = chatMentions;
    this.quotedMessage = quotedMessage;
    this.profileMin = profileMin;
    this.modifiedAt = modifiedAt;
    this.mediaId = mediaId;
    this.mediaItem = mediaItem;
    this.uid = uid;
    this.isFavorite = isFavorite;
    this.hash = hash;
    this.textText = textText;
    this.geoLat = geoLat;
    this.geoLon = geoLon;
    this.geoAddress = geoAddress;
    this.photoImage = photoImage;
    this.contactPhone = contactPhone;
    this.contactGlobalProfile = contactGlobalProfile;
    this.contactFromContactBook = contactFromContactBook;
    this.subtypeProfileIds = subtypeProfileIds;
    this.subtypeProfileNames = subtypeProfileNames;
    this.subtypeLatestProfile = subtypeLatestProfile;
    this.subtypeTitle = subtypeTitle;
    this.subtypeCaption = subtypeCaption;
  }

  @Nullable
  @Override
  public UUIDJ8 localId() {
    return localId;
  }

  @Nullable
  @Override
  public Long id() {
    return id;
  }

  @Nullable
  @Override
  public Long previousId() {
    return previousId;
  }

  /**
   * Non-null for every instance made by build().
   */
  @Override
  public Long chatId() {
    return chatId;
  }

  @Override
  public ChatMessageType type() {
    return type;
  }

  @Nullable
  @Override
  public SystemMessageType systemMessageType() {
    return systemMessageType;
  }

  @Override
  public Long profileId() {
    return profileId;
  }

  @Nullable
  @Override
  public Long quotedMessageId() {
    return quotedMessageId;
  }

  @Nullable
  @Override
  public LocalDateTime createdAt() {
    return createdAt;
  }

  /**
   * Returns the primitive, so callers need no null check, unlike contactFromContactBook().
   */
  @Override
  public boolean deleted() {
    return deleted;
  }

  @Override
  public ChatMessageStatus status() {
    return status;
  }

  @Nullable
  @Override
  public List<ProfileMention> profileMentions() {
    return profileMentions;
  }

  @Nullable
  @Override
  public List<ChatMention> chatMentions() {
    return chatMentions;
  }

  @Nullable
  @Override
  public ChatMessage quotedMessage() {
    return quotedMessage;
  }

  @Override
  public Profile profileMin() {
    return profileMin;
  }

  @Nullable
  @Override
  public LocalDateTime modifiedAt() {
    return modifiedAt;
  }

  @Nullable
  @Override
  public Long mediaId() {
    return mediaId;
  }

  @Nullable
  @Override
  public MediaItem mediaItem() {
    return mediaItem;
  }

  @Nullable
  @Override
  public String uid() {
    return uid;
  }

  @Override
  public boolean isFavorite() {
    return isFavorite;
  }

  @Nullable
  @Override
  public String hash() {
    return hash;
  }

  @Nullable
  @Override
  public String textText() {
    return textText;
  }

  @Nullable
  @Override
  public Float geoLat() {
    return geoLat;
  }

  @Nullable
  @Override
  public Float geoLon() {
    return geoLon;
  }

  @Nullable
  @Override
  public String geoAddress() {
    return geoAddress;
  }

  @Nullable
  @Override
  public Image photoImage() {
    return photoImage;
  }

  @Nullable
  @Override
  public String contactPhone() {
    return contactPhone;
  }

  @Nullable
  @Override
  public Profile contactGlobalProfile() {
    return contactGlobalProfile;
  }

  @Nullable
  @Override
  public Boolean contactFromContactBook() {
    return contactFromContactBook;
  }

  @Nullable
  @Override
  public List<Long> subtypeProfileIds() {
    return subtypeProfileIds;
  }

  @Nullable
  @Override
  public List<String> subtypeProfileNames() {
    return subtypeProfileNames;
  }

  @Nullable
  @Override
  public Profile subtypeLatestProfile() {
    return subtypeLatestProfile;
  }

  @Nullable
  @Override
  public String subtypeTitle() {
    return subtypeTitle;
  }

  @Nullable
  @Override
  public String subtypeCaption() {
    return subtypeCaption;
  }

  /**
   * Prints every property in declaration order as name=value, with null shown as "null" and lists
   * using their own toString. A quoted message appears as its full nested ChatMessage{...} text.
   * For example, a message with only the required values set starts "ChatMessage{localId=null,
   * id=null, previousId=null, chatId=".
   */
  @Override
  public String toString() {
    return "ChatMessage{"
        + "localId=" + localId + ", "
        + "id=" + id + ", "
        + "previousId=" + previousId + ", "
        + "chatId=" + chatId + ", "
        + "type=" + type + ", "
        + "systemMessageType=" + systemMessageType + ", "
        + "profileId=" + profileId + ", "
        + "quotedMessageId=" + quotedMessageId + ", "
        + "createdAt=" + createdAt + ", "
        + "deleted=" + deleted + ", "
        + "status=" + status + ", "
        + "profileMentions=" + profileMentions + ", "
        + "chatMentions=" + chatMentions + ", "
        + "quotedMessage=" + quotedMessage + ", "
        + "profileMin=" + profileMin + ", "
        + "modifiedAt=" + modifiedAt + ", "
        + "mediaId=" + mediaId + ", "
        + "mediaItem=" + mediaItem + ", "
        + "uid=" + uid + ", "
        + "isFavorite=" + isFavorite + ", "
        + "hash=" + hash + ", "
        + "textText=" + textText + ", "
        + "geoLat=" + geoLat + ", "
        + "geoLon=" + geoLon + ", "
        + "geoAddress=" + geoAddress + ", "
        + "photoImage=" + photoImage + ", "
        + "contactPhone=" + contactPhone + ", "
        + "contactGlobalProfile=" + contactGlobalProfile + ", "
        + "contactFromContactBook=" + contactFromContactBook + ", "
        + "subtypeProfileIds=" + subtypeProfileIds + ", "
        + "subtypeProfileNames=" + subtypeProfileNames + ", "
        + "subtypeLatestProfile=" + subtypeLatestProfile + ", "
        + "subtypeTitle=" + subtypeTitle + ", "
        + "subtypeCaption=" + subtypeCaption
        + "}";
  }

  /**
   * Accepts any ChatMessage, not only this class, and reads the other side through its accessors.
   * Another implementation holding the same values therefore compares equal.
   */
  @Override
  public boolean equals(Object o) {
    // Same reference: equal without comparing the 34 properties.
    if (o == this) {
      return true;
    }
    // Null and objects that are not a ChatMessage fail instanceof and fall through to false.
    if (o instanceof ChatMessage) {
      ChatMessage that = (ChatMessage) o;
      // Nullable properties are equal when both are null, or when this value equals that one.
      // Required properties call equals on this side directly, since build() guaranteed them
      // non-null. The primitives deleted and isFavorite compare with ==, and the && chain stops at
      // the first mismatch.
      return ((this.localId == null) ? (that.localId() == null) : this.localId.equals(that.localId()))
          && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.previousId == null) ? (that.previousId() == null) : this.previousId.equals(that.previousId()))
          && this.chatId.equals(that.chatId())
          && this.type.equals(that.type())
          && ((this.systemMessageType == null) ? (that.systemMessageType() == null) : this.systemMessageType.equals(that.systemMessageType()))
          && this.profileId.equals(that.profileId())
          && ((this.quotedMessageId == null) ? (that.quotedMessageId() == null) : this.quotedMessageId.equals(that.quotedMessageId()))
          && ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()))
          && (this.deleted == that.deleted())
          && this.status.equals(that.status())
          && ((this.profileMentions == null) ? (that.profileMentions() == null) : this.profileMentions.equals(that.profileMentions()))
          && ((this.chatMentions == null) ? (that.chatMentions() == null) : this.chatMentions.equals(that.chatMentions()))
          && ((this.quotedMessage == null) ? (that.quotedMessage() == null) : this.quotedMessage.equals(that.quotedMessage()))
          && this.profileMin.equals(that.profileMin())
          && ((this.modifiedAt == null) ? (that.modifiedAt() == null) : this.modifiedAt.equals(that.modifiedAt()))
          && ((this.mediaId == null) ? (that.mediaId() == null) : this.mediaId.equals(that.mediaId()))
          && ((this.mediaItem == null) ? (that.mediaItem() == null) : this.mediaItem.equals(that.mediaItem()))
          && ((this.uid == null) ? (that.uid() == null) : this.uid.equals(that.uid()))
          && (this.isFavorite == that.isFavorite())
          && ((this.hash == null) ? (that.hash() == null) : this.hash.equals(that.hash()))
          && ((this.textText == null) ? (that.textText() == null) : this.textText.equals(that.textText()))
          && ((this.geoLat == null) ? (that.geoLat() == null) : this.geoLat.equals(that.geoLat()))
          && ((this.geoLon == null) ? (that.geoLon() == null) : this.geoLon.equals(that.geoLon()))
          && ((this.geoAddress == null) ? (that.geoAddress() == null) : this.geoAddress.equals(that.geoAddress()))
          && ((this.photoImage == null) ? (that.photoImage() == null) : this.photoImage.equals(that.photoImage()))
          && ((this.contactPhone == null) ? (that.contactPhone() == null) : this.contactPhone.equals(that.contactPhone()))
          && ((this.contactGlobalProfile == null) ? (that.contactGlobalProfile() == null) : this.contactGlobalProfile.equals(that.contactGlobalProfile()))
          && ((this.contactFromContactBook == null) ? (that.contactFromContactBook() == null) : this.contactFromContactBook.equals(that.contactFromContactBook()))
          && ((this.subtypeProfileIds == null) ? (that.subtypeProfileIds() == null) : this.subtypeProfileIds.equals(that.subtypeProfileIds()))
          && ((this.subtypeProfileNames == null) ? (that.subtypeProfileNames() == null) : this.subtypeProfileNames.equals(that.subtypeProfileNames()))
          && ((this.subtypeLatestProfile == null) ? (that.subtypeLatestProfile() == null) : this.subtypeLatestProfile.equals(that.subtypeLatestProfile()))
          && ((this.subtypeTitle == null) ? (that.subtypeTitle() == null) : this.subtypeTitle.equals(that.subtypeTitle()))
          && ((this.subtypeCaption == null) ? (that.subtypeCaption() == null) : this.subtypeCaption.equals(that.subtypeCaption()));
    }
    // Reached only when o is not a ChatMessage.
    return false;
  }

  /**
   * Combines exactly the properties equals compares, so equal messages always get equal hashes.
   */
  @Override
  public int hashCode() {
    // Starts at 1; for each property the running value is multiplied by 1000003 and then XORed
    // with that property's hash, with int overflow wrapping. Trace: 1*1000003 = 1000003, and XOR 0
    // for a null localId leaves 1000003. The next multiply gives 1000006000009, which wraps to
    // -721379959, and a null id XORs 0 again. Reordering these steps changes every hash value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (localId == null) ? 0 : this.localId.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (previousId == null) ? 0 : this.previousId.hashCode();
    h$ *= 1000003;
    h$ ^= this.chatId.hashCode();
    h$ *= 1000003;
    h$ ^= this.type.hashCode();
    h$ *= 1000003;
    h$ ^= (systemMessageType == null) ? 0 : this.systemMessageType.hashCode();
    h$ *= 1000003;
    h$ ^= this.profileId.hashCode();
    h$ *= 1000003;
    h$ ^= (quotedMessageId == null) ? 0 : this.quotedMessageId.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h$ ^= deleted ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.status.hashCode();
    h$ *= 1000003;
    h$ ^= (profileMentions == null) ? 0 : this.profileMentions.hashCode();
    h$ *= 1000003;
    h$ ^= (chatMentions == null) ? 0 : this.chatMentions.hashCode();
    h$ *= 1000003;
    // Recurses into the quoted message's own hashCode.
    h$ ^= (quotedMessage == null) ? 0 : this.quotedMessage.hashCode();
    h$ *= 1000003;
    h$ ^= this.profileMin.hashCode();
    h$ *= 1000003;
    h$ ^= (modifiedAt == null) ? 0 : this.modifiedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (mediaId == null) ? 0 : this.mediaId.hashCode();
    h$ *= 1000003;
    h$ ^= (mediaItem == null) ? 0 : this.mediaItem.hashCode();
    h$ *= 1000003;
    h$ ^= (uid == null) ? 0 : this.uid.hashCode();
    h$ *= 1000003;
    h$ ^= isFavorite ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (hash == null) ? 0 : this.hash.hashCode();
    h$ *= 1000003;
    h$ ^= (textText == null) ? 0 : this.textText.hashCode();
    h$ *= 1000003;
    // Float.hashCode uses the float's bit pattern, consistent with Float.equals in equals().
    h$ ^= (geoLat == null) ? 0 : this.geoLat.hashCode();
    h$ *= 1000003;
    h$ ^= (geoLon == null) ? 0 : this.geoLon.hashCode();
    h$ *= 1000003;
    h$ ^= (geoAddress == null) ? 0 : this.geoAddress.hashCode();
    h$ *= 1000003;
    h$ ^= (photoImage == null) ? 0 : this.photoImage.hashCode();
    h$ *= 1000003;
    h$ ^= (contactPhone == null) ? 0 : this.contactPhone.hashCode();
    h$ *= 1000003;
    h$ ^= (contactGlobalProfile == null) ? 0 : this.contactGlobalProfile.hashCode();
    h$ *= 1000003;
    // A null Boolean hashes to 0, distinct from false's 1237, matching equals keeping null and
    // false apart.
    h$ ^= (contactFromContactBook == null) ? 0 : this.contactFromContactBook.hashCode();
    h$ *= 1000003;
    h$ ^= (subtypeProfileIds == null) ? 0 : this.subtypeProfileIds.hashCode();
    h$ *= 1000003;
    h$ ^= (subtypeProfileNames == null) ? 0 : this.subtypeProfileNames.hashCode();
    h$ *= 1000003;
    h$ ^= (subtypeLatestProfile == null) ? 0 : this.subtypeLatestProfile.hashCode();
    h$ *= 1000003;
    h$ ^= (subtypeTitle == null) ? 0 : this.subtypeTitle.hashCode();
    h$ *= 1000003;
    h$ ^= (subtypeCaption == null) ? 0 : this.subtypeCaption.hashCode();
    return h$;
  }

  /**
   * Holds values until build(); every field starts null. Setters do no checks and return this for
   * chaining. The builder is not reset by build(), so it can be built again, and each call reads
   * the values current at that moment.
   */
  static final class Builder extends ChatMessage.Builder {
    private UUIDJ8 localId;
    private Long id;
    private Long previousId;
    private Long chatId;
    private ChatMessageType type;
    private SystemMessageType systemMessageType;
    private Long profileId;
    private Long quotedMessageId;
    private LocalDateTime createdAt;
    /**
     * Boxed only here, so build() can tell an unset flag from false; isFavorite is handled the
     * same way.
     */
    private Boolean deleted;
    private ChatMessageStatus status;
    private List<ProfileMention> profileMentions;
    private List<ChatMention> chatMentions;
    private ChatMessage quotedMessage;
    private Profile profileMin;
    private LocalDateTime modifiedAt;
    private Long mediaId;
    private MediaItem mediaItem;
    private String uid;
    private Boolean isFavorite;
    private String hash;
    private String textText;
    private Float geoLat;
    private Float geoLon;
    private String geoAddress;
    private Image photoImage;
    private String contactPhone;
    private Profile contactGlobalProfile;
    private Boolean contactFromContactBook;
    private List<Long> subtypeProfileIds;
    private List<String> subtypeProfileNames;
    private Profile subtypeLatestProfile;
    private String subtypeTitle;
    private String subtypeCaption;
    /**
     * Starts with everything unset, so build() fails until all seven required values are given.
     */
    Builder() {
    }
    /**
     * Copies every property from source through its accessors, so an immediate build() reproduces
     * source and setters can change single values first. build() still runs its checks, so a
     * source whose required accessor returns null fails there.
     */
    Builder(ChatMessage source) {
      this.localId = source.localId();
      this.id = source.id();
      this.previousId = source.previousId();
      this.chatId = source.chatId();
      this.type = source.type();
      this.systemMessageType = source.systemMessageType();
      this.profileId = source.profileId();
      this.quotedMessageId = source.quotedMessageId();
      this.createdAt = source.createdAt();
      // Autoboxes the primitive, so deleted and isFavorite always count as set after copying.
      this.deleted = source.deleted();
      this.status = source.status();
      this.profileMentions = source.profileMentions();
      this.chatMentions = source.chatMentions();
      this.quotedMessage = source.quotedMessage();
      this.profileMin = source.profileMin();
      this.modifiedAt = source.modifiedAt();
      this.mediaId = source.mediaId();
      this.mediaItem = source.mediaItem();
      this.uid = source.uid();
      this.isFavorite = source.isFavorite();
      this.hash = source.hash();
      this.textText = source.textText();
      this.geoLat = source.geoLat();
      this.geoLon = source.geoLon();
      this.geoAddress = source.geoAddress();
      this.photoImage = source.photoImage();
      this.contactPhone = source.contactPhone();
      this.contactGlobalProfile = source.contactGlobalProfile();
      this.contactFromContactBook = source.contactFromContactBook();
      this.subtypeProfileIds = source.subtypeProfileIds();
      this.subtypeProfileNames = source.subtypeProfileNames();
      this.subtypeLatestProfile = source.subtypeLatestProfile();
      this.subtypeTitle = source.subtypeTitle();
      this.subtypeCaption = source.subtypeCaption();
    }
    @Override
    public ChatMessage.Builder localId(@Nullable UUIDJ8 localId) {
      this.localId = localId;
      return this;
    }
    @Override
    public ChatMessage.Builder id(@Nullable Long id) {
      this.id = id;
      return this;
    }
    @Override
    public ChatMessage.Builder previousId(@Nullable Long previousId) {
      this.previousId = previousId;
      return this;
    }
    /**
     * A null passed here is accepted and reported only when build() runs.
     */
    @Override
    public ChatMessage.Builder chatId(Long chatId) {
      this.chatId = chatId;
      return this;
    }
    @Override
    public ChatMessage.Builder type(ChatMessageType type) {
      this.type = type;
      return this;
    }
    @Override
    public ChatMessage.Builder systemMessageType(@Nullable SystemMessageType systemMessageType) {
      this.systemMessageType = systemMessageType;
      return this;
    }
    @Override
    public ChatMessage.Builder profileId(Long profileId) {
      this.profileId = profileId;
      return this;
    }
    @Override
    public ChatMessage.Builder quotedMessageId(@Nullable Long quotedMessageId) {
      this.quotedMessageId = quotedMessageId;
      return this;
    }
    @Override
    public ChatMessage.Builder createdAt(@Nullable LocalDateTime createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    /**
     * Boxes the argument, marking deleted as set even when it is false.
     */
    @Override
    public ChatMessage.Builder deleted(boolean deleted) {
      this.deleted = deleted;
      return this;
    }
    @Override
    public ChatMessage.Builder status(ChatMessageStatus status) {
      this.status = status;
      return this;
    }
    @Override
    public ChatMessage.Builder profileMentions(@Nullable List<ProfileMention> profileMentions) {
      this.profileMentions = profileMentions;
      return this;
    }
    @Override
    public ChatMessage.Builder chatMentions(@Nullable List<ChatMention> chatMentions) {
      this.chatMentions = chatMentions;
      return this;
    }
    @Override
    public ChatMessage.Builder quotedMessage(@Nullable ChatMessage quotedMessage) {
      this.quotedMessage = quotedMessage;
      return this;
    }
    @Override
    public ChatMessage.Builder profileMin(Profile profileMin) {
      this.profileMin = profileMin;
      return this;
    }
    @Override
    public ChatMessage.Builder modifiedAt(@Nullable LocalDateTime modifiedAt) {
      this.modifiedAt = modifiedAt;
      return this;
    }
    @Override
    public ChatMessage.Builder mediaId(@Nullable Long mediaId) {
      this.mediaId = mediaId;
      return this;
    }
    @Override
    public ChatMessage.Builder mediaItem(@Nullable MediaItem mediaItem) {
      this.mediaItem = mediaItem;
      return this;
    }
    @Override
    public ChatMessage.Builder uid(@Nullable String uid) {
      this.uid = uid;
      return this;
    }
    @Override
    public ChatMessage.Builder isFavorite(boolean isFavorite) {
      this.isFavorite = isFavorite;
      return this;
    }
    @Override
    public ChatMessage.Builder hash(@Nullable String hash) {
      this.hash = hash;
      return this;
    }
    @Override
    public ChatMessage.Builder textText(@Nullable String textText) {
      this.textText = textText;
      return this;
    }
    @Override
    public ChatMessage.Builder geoLat(@Nullable Float geoLat) {
      this.geoLat = geoLat;
      return this;
    }
    @Override
    public ChatMessage.Builder geoLon(@Nullable Float geoLon) {
      this.geoLon = geoLon;
      return this;
    }
    @Override
    public ChatMessage.Builder geoAddress(@Nullable String geoAddress) {
      this.geoAddress = geoAddress;
      return this;
    }
    @Override
    public ChatMessage.Builder photoImage(@Nullable Image photoImage) {
      this.photoImage = photoImage;
      return this;
    }
    @Override
    public ChatMessage.Builder contactPhone(@Nullable String contactPhone) {
      this.contactPhone = contactPhone;
      return this;
    }
    @Override
    public ChatMessage.Builder contactGlobalProfile(@Nullable Profile contactGlobalProfile) {
      this.contactGlobalProfile = contactGlobalProfile;
      return this;
    }
    @Override
    public ChatMessage.Builder contactFromContactBook(@Nullable Boolean contactFromContactBook) {
      this.contactFromContactBook = contactFromContactBook;
      return this;
    }
    @Override
    public ChatMessage.Builder subtypeProfileIds(@Nullable List<Long> subtypeProfileIds) {
      this.subtypeProfileIds = subtypeProfileIds;
      return this;
    }
    @Override
    public ChatMessage.Builder subtypeProfileNames(@Nullable List<String> subtypeProfileNames) {
      this.subtypeProfileNames = subtypeProfileNames;
      return this;
    }
    @Override
    public ChatMessage.Builder subtypeLatestProfile(@Nullable Profile subtypeLatestProfile) {
      this.subtypeLatestProfile = subtypeLatestProfile;
      return this;
    }
    @Override
    public ChatMessage.Builder subtypeTitle(@Nullable String subtypeTitle) {
      this.subtypeTitle = subtypeTitle;
      return this;
    }
    @Override
    public ChatMessage.Builder subtypeCaption(@Nullable String subtypeCaption) {
      this.subtypeCaption = subtypeCaption;
      return this;
    }
    /**
     * Collects the names of all missing required properties before failing, so one exception
     * reports every gap, not just the first.
     */
    @Override
    public ChatMessage build() {
      // Each missing name is appended with a leading space, in this fixed order. With chatId and
      // status unset the text becomes " chatId status", and the exception reads "Missing required
      // properties: chatId status".
      String missing = "";
      if (this.chatId == null) {
        missing += " chatId";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.profileId == null) {
        missing += " profileId";
      }
      if (this.deleted == null) {
        missing += " deleted";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (this.profileMin == null) {
        missing += " profileMin";
      }
      if (this.isFavorite == null) {
        missing += " isFavorite";
      }
      // A non-empty string means at least one required value is null. Throwing here keeps the
      // constructor from ever storing null in a required field.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's parameter order. deleted and isFavorite unbox without
      // error because the checks above proved them non-null.
      return new AutoValue_ChatMessage(
          this.localId,
          this.id,
          this.previousId,
          this.chatId,
          this.type,
          this.systemMessageType,
          this.profileId,
          this.quotedMessageId,
          this.createdAt,
          this.deleted,
          this.status,
          this.profileMentions,
          this.chatMentions,
          this.quotedMessage,
          this.profileMin,
          this.modifiedAt,
          this.mediaId,
          this.mediaItem,
          this.uid,
          this.isFavorite,
          this.hash,
          this.textText,
          this.geoLat,
          this.geoLon,
          this.geoAddress,
          this.photoImage,
          this.contactPhone,
          this.contactGlobalProfile,
          this.contactFromContactBook,
          this.subtypeProfileIds,
          this.subtypeProfileNames,
          this.subtypeLatestProfile,
          this.subtypeTitle,
          this.subtypeCaption);
    }
  }

}
