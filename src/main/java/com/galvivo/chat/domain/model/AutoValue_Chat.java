/*
 * Holds an immutable snapshot of one chat's 29 properties behind the Chat accessors, and provides
 * the Builder that is the only way to create one. A caller fills a Builder through chained
 * setters, optionally starting from an existing Chat; build() checks that the two required
 * properties are present and then hands every stored value to the private constructor. Once built,
 * the values never change. equals and hashCode both cover all 29 properties, so two chats are
 * equal and hash alike only when every property matches, fullEntity included. toString prints the
 * same properties in the same order.
 */
package com.galvivo.chat.domain.model;

import com.galvivo.chat.domain.core.UUIDJ8;
import com.galvivo.chat.domain.model.internal.ChatType;

import org.jetbrains.annotations.Nullable;
import org.threeten.bp.LocalDateTime;

/**
 * Final and package-private, so the only way to get instances is through Builder.build(). Equality
 * is nevertheless defined against the Chat type, not this class.
 */
final class AutoValue_Chat extends Chat {

    /**
     * Apart from type and fullEntity, every field uses a boxed type and may hold null, which is
     * how a property that was never set is represented. For a Boolean that gives three states
     * (true, false, null), and unboxing a null one throws NullPointerException.
     */
    private final UUIDJ8 localId;
    private final Long id;
    /**
     * Only type and fullEntity are guaranteed present: build() rejects a null type, and equals and
     * hashCode call type's methods without a null guard, relying on that check.
     */
    private final ChatType type;
    private final Long circleId;
    private final String hash;
    private final String title;
    private final Boolean isPublic;
    private final com.galvivo.chat.domain.model.internal.NotificationType notificationType;
    private final Boolean isBroadcast;
    private final Integer messageCount;
    private final Long firstMessageId;
    private final Long lastMessageId;
    private final Long latestListMeaningMessageId;
    private final Long myProfileId;
    private final ChatMessage lastMessage;
    private final String description;
    private final Image image;
    private final Boolean isTracking;
    private final Profile authorProfile;
    private final Integer trackingProfileCount;
    private final LocalDateTime createdAt;
    private final Boolean canWriteInBroadcast;
    private final Boolean isGeneral;
    private final Integer editorListCount;
    private final Profile opponentProfile;
    private final Boolean hiddenInLatest;
    private final LocalDateTime mutedTill;
    private final Boolean mutedForever;
    /**
     * Kept as a primitive here because build() will not create an instance until it has a value
     * for it. Unlike the other fields it therefore cannot be null.
     */
    private final boolean fullEntity;

    private AutoValue_Chat(
            @Nullable UUIDJ8 localId,
            @Nullable Long id,
            ChatType type,
            @Nullable Long circleId,
            @Nullable String hash,
            @Nullable String title,
            @Nullable Boolean isPublic,
            @Nullable com.galvivo.chat.domain.model.internal.NotificationType notificationType,
            @Nullable Boolean isBroadcast,
            @Nullable Integer messageCount,
            @Nullable Long firstMessageId,
            @Nullable Long lastMessageId,
            @Nullable Long latestListMeaningMessageId,
            @Nullable Long myProfileId,
            @Nullable ChatMessage lastMessage,
            @Nullable String description,
            @Nullable Image image,
            @Nullable Boolean isTracking,
            @Nullable Profile authorProfile,
            @Nullable Integer trackingProfileCount,
            @Nullable LocalDateTime createdAt,
            @Nullable Boolean canWriteInBroadcast,
            @Nullable Boolean isGeneral,
            @Nullable Integer editorListCount,
            @Nullable Profile opponentProfile,
            @Nullable Boolean hiddenInLatest,
            @Nullable LocalDateTime mutedTill,
            @Nullable Boolean mutedForever,
            boolean fullEntity) {
        this.localId = localId;
        this.id = id;
        this.type = type;
        this.circleId = circleId;
        this.hash = hash;
        this.title = title;
        this.isPublic = isPublic;
        this.notificationType = notificationType;
        this.isBroadcast = isBroadcast;
        this.messageCount = messageCount;
        this.firstMessageId = firstMessageId;
        this.lastMessageId = lastMessageId;
        this.latestListMeaningMessageId = latestListMeaningMessageId;
        this.myProfileId = myProfileId;
        this.lastMessage = lastMessage;
        this.description = description;
        this.image = image;
        this.isTracking = isTracking;
        this.authorProfile = authorProfile;
        this.trackingProfileCount = trackingProfileCount;
        this.createdAt = createdAt;
        this.canWriteInBroadcast = canWriteInBroadcast;
        this.isGeneral = isGeneral;
        this.editorListCount = editorListCount;
        this.opponentProfile = opponentProfile;
        this.hiddenInLatest = hiddenInLatest;
        this.mutedTill = mutedTill;
        this.mutedForever = mutedForever;
        this.fullEntity = fullEntity;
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

    @Override
    public ChatType type() {
        return type;
    }

    @Nullable
    @Override
    public Long circleId() {
        return circleId;
    }

    /**
     * hash is an ordinary String property of the chat. It has no part in hashCode() beyond being
     * one of the fields mixed into it.
     */
    @Nullable
    @Override
    public String hash() {
        return hash;
    }

    @Nullable
    @Override
    public String title() {
        return title;
    }

    @Nullable
    @Override
    public Boolean isPublic() {
        return isPublic;
    }

    @Nullable
    @Override
    public com.galvivo.chat.domain.model.internal.NotificationType notificationType() {
        return notificationType;
    }

    @Nullable
    @Override
    public Boolean isBroadcast() {
        return isBroadcast;
    }

    @Nullable
    @Override
    public Integer messageCount() {
        return messageCount;
    }

    @Nullable
    @Override
    public Long firstMessageId() {
        return firstMessageId;
    }

    @Nullable
    @Override
    public Long lastMessageId() {
        return lastMessageId;
    }

    @Nullable
    @Override
    public Long latestListMeaningMessageId() {
        return latestListMeaningMessageId;
    }

    @Nullable
    @Override
    public Long myProfileId() {
        return myProfileId;
    }

    /**
     * Returns the same ChatMessage object that was given to the Builder. Whether changes to it are
     * visible through this chat depends on whether ChatMessage itself is mutable.
     */
    @Nullable
    @Override
    public ChatMessage lastMessage() {
        return lastMessage;
    }

    @Nullable
    @Override
    public String description() {
        return description;
    }

    @Nullable
    @Override
    public Image image() {
        return image;
    }

    @Nullable
    @Override
    public Boolean isTracking() {
        return isTracking;
    }

    @Nullable
    @Override
    public Profile authorProfile() {
        return authorProfile;
    }

    @Nullable
    @Override
    public Integer trackingProfileCount() {
        return trackingProfileCount;
    }

    @Nullable
    @Override
    public LocalDateTime createdAt() {
        return createdAt;
    }

    @Nullable
    @Override
    public Boolean canWriteInBroadcast() {
        return canWriteInBroadcast;
    }

    @Nullable
    @Override
    public Boolean isGeneral() {
        return isGeneral;
    }

    @Nullable
    @Override
    public Integer editorListCount() {
        return editorListCount;
    }

    @Nullable
    @Override
    public Profile opponentProfile() {
        return opponentProfile;
    }

    @Nullable
    @Override
    public Boolean hiddenInLatest() {
        return hiddenInLatest;
    }

    /**
     * mutedTill and mutedForever are separate nullable properties. Nothing in this class links or
     * checks one against the other.
     */
    @Nullable
    @Override
    public LocalDateTime mutedTill() {
        return mutedTill;
    }

    @Nullable
    @Override
    public Boolean mutedForever() {
        return mutedForever;
    }

    /**
     * The only accessor returning a primitive, so it never yields null. Its value is whatever was
     * last passed to Builder.fullEntity before build().
     */
    @Override
    public boolean fullEntity() {
        return fullEntity;
    }

    /**
     * Lists all 29 properties in declaration order as name=value pairs, with null values printed
     * as the text "null". Nested objects such as lastMessage, authorProfile and opponentProfile
     * are rendered with their own toString, so the result can be long.
     */
    @Override
    public String toString() {
        return "Chat{"
                + "localId=" + localId + ", "
                + "id=" + id + ", "
                + "type=" + type + ", "
                + "circleId=" + circleId + ", "
                + "hash=" + hash + ", "
                + "title=" + title + ", "
                + "isPublic=" + isPublic + ", "
                + "notificationType=" + notificationType + ", "
                + "isBroadcast=" + isBroadcast + ", "
                + "messageCount=" + messageCount + ", "
                + "firstMessageId=" + firstMessageId + ", "
                + "lastMessageId=" + lastMessageId + ", "
                + "latestListMeaningMessageId=" + latestListMeaningMessageId + ", "
                + "myProfileId=" + myProfileId + ", "
                + "lastMessage=" + lastMessage + ", "
                + "description=" + description + ", "
                + "image=" + image + ", "
                + "isTracking=" + isTracking + ", "
                + "authorProfile=" + authorProfile + ", "
                + "trackingProfileCount=" + trackingProfileCount + ", "
                + "createdAt=" + createdAt + ", "
                + "canWriteInBroadcast=" + canWriteInBroadcast + ", "
                + "isGeneral=" + isGeneral + ", "
                + "editorListCount=" + editorListCount + ", "
                + "opponentProfile=" + opponentProfile + ", "
                + "hiddenInLatest=" + hiddenInLatest + ", "
                + "mutedTill=" + mutedTill + ", "
                + "mutedForever=" + mutedForever + ", "
                + "fullEntity=" + fullEntity
                + "}";
    }

    /**
     * Accepts any Chat implementation, not just this class, and reads the other side only through
     * its accessors. That keeps the comparison correct even if other Chat implementations store
     * their data differently.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // A null argument fails the instanceof test and falls through to return false, so
        // equals(null) is false without an explicit check.
        if (o instanceof Chat) {
            Chat that = (Chat) o;
            // Each nullable property is compared null-safely: two nulls match, and null against a
            // value does not. For example, title null versus title "x" fails that clause, and the
            // && chain stops at the first mismatch. type is compared directly because it is never
            // null, and fullEntity is compared with == as a primitive.
            return ((this.localId == null) ? (that.localId() == null) : this.localId.equals(that.localId()))
                    && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
                    && (this.type.equals(that.type()))
                    && ((this.circleId == null) ? (that.circleId() == null) : this.circleId.equals(that.circleId()))
                    && ((this.hash == null) ? (that.hash() == null) : this.hash.equals(that.hash()))
                    && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
                    && ((this.isPublic == null) ? (that.isPublic() == null) : this.isPublic.equals(that.isPublic()))
                    && ((this.notificationType == null) ? (that.notificationType() == null) : this.notificationType.equals(that.notificationType()))
                    && ((this.isBroadcast == null) ? (that.isBroadcast() == null) : this.isBroadcast.equals(that.isBroadcast()))
                    && ((this.messageCount == null) ? (that.messageCount() == null) : this.messageCount.equals(that.messageCount()))
                    && ((this.firstMessageId == null) ? (that.firstMessageId() == null) : this.firstMessageId.equals(that.firstMessageId()))
                    && ((this.lastMessageId == null) ? (that.lastMessageId() == null) : this.lastMessageId.equals(that.lastMessageId()))
                    && ((this.latestListMeaningMessageId == null) ? (that.latestListMeaningMessageId() == null) : this.latestListMeaningMessageId.equals(that.latestListMeaningMessageId()))
                    && ((this.myProfileId == null) ? (that.myProfileId() == null) : this.myProfileId.equals(that.myProfileId()))
                    && ((this.lastMessage == null) ? (that.lastMessage() == null) : this.lastMessage.equals(that.lastMessage()))
                    && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
                    && ((this.image == null) ? (that.image() == null) : this.image.equals(that.image()))
                    && ((this.isTracking == null) ? (that.isTracking() == null) : this.isTracking.equals(that.isTracking()))
                    && ((this.authorProfile == null) ? (that.authorProfile() == null) : this.authorProfile.equals(that.authorProfile()))
                    && ((this.trackingProfileCount == null) ? (that.trackingProfileCount() == null) : this.trackingProfileCount.equals(that.trackingProfileCount()))
                    && ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()))
                    && ((this.canWriteInBroadcast == null) ? (that.canWriteInBroadcast() == null) : this.canWriteInBroadcast.equals(that.canWriteInBroadcast()))
                    && ((this.isGeneral == null) ? (that.isGeneral() == null) : this.isGeneral.equals(that.isGeneral()))
                    && ((this.editorListCount == null) ? (that.editorListCount() == null) : this.editorListCount.equals(that.editorListCount()))
                    && ((this.opponentProfile == null) ? (that.opponentProfile() == null) : this.opponentProfile.equals(that.opponentProfile()))
                    && ((this.hiddenInLatest == null) ? (that.hiddenInLatest() == null) : this.hiddenInLatest.equals(that.hiddenInLatest()))
                    && ((this.mutedTill == null) ? (that.mutedTill() == null) : this.mutedTill.equals(that.mutedTill()))
                    && ((this.mutedForever == null) ? (that.mutedForever() == null) : this.mutedForever.equals(that.mutedForever()))
                    && (this.fullEntity == that.fullEntity());
        }
        return false;
    }

    /**
     * Combines the same 29 fields that equals compares, so equal chats always produce equal hash
     * codes. The running value h is multiplied by 1000003 before each field's hash is XORed in,
     * which makes the result depend on field order. Int overflow during the multiplications simply
     * wraps, as Java int arithmetic does.
     */
    @Override
    public int hashCode() {
        // Start value of 1. After the first step h is 1 * 1000003 = 1000003, and a null localId
        // XORs in 0, leaving 1000003 before the next multiply.
        int h = 1;
        h *= 1000003;
        // A null property contributes 0 to the hash, matching equals, which treats two nulls as
        // equal.
        h ^= (localId == null) ? 0 : this.localId.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        // No null check here because type is guaranteed non-null by Builder.build().
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= (circleId == null) ? 0 : this.circleId.hashCode();
        h *= 1000003;
        h ^= (hash == null) ? 0 : this.hash.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : this.title.hashCode();
        h *= 1000003;
        h ^= (isPublic == null) ? 0 : this.isPublic.hashCode();
        h *= 1000003;
        h ^= (notificationType == null) ? 0 : this.notificationType.hashCode();
        h *= 1000003;
        h ^= (isBroadcast == null) ? 0 : this.isBroadcast.hashCode();
        h *= 1000003;
        h ^= (messageCount == null) ? 0 : this.messageCount.hashCode();
        h *= 1000003;
        h ^= (firstMessageId == null) ? 0 : this.firstMessageId.hashCode();
        h *= 1000003;
        h ^= (lastMessageId == null) ? 0 : this.lastMessageId.hashCode();
        h *= 1000003;
        h ^= (latestListMeaningMessageId == null) ? 0 : this.latestListMeaningMessageId.hashCode();
        h *= 1000003;
        h ^= (myProfileId == null) ? 0 : this.myProfileId.hashCode();
        h *= 1000003;
        h ^= (lastMessage == null) ? 0 : this.lastMessage.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : this.description.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : this.image.hashCode();
        h *= 1000003;
        h ^= (isTracking == null) ? 0 : this.isTracking.hashCode();
        h *= 1000003;
        h ^= (authorProfile == null) ? 0 : this.authorProfile.hashCode();
        h *= 1000003;
        h ^= (trackingProfileCount == null) ? 0 : this.trackingProfileCount.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
        h *= 1000003;
        h ^= (canWriteInBroadcast == null) ? 0 : this.canWriteInBroadcast.hashCode();
        h *= 1000003;
        h ^= (isGeneral == null) ? 0 : this.isGeneral.hashCode();
        h *= 1000003;
        h ^= (editorListCount == null) ? 0 : this.editorListCount.hashCode();
        h *= 1000003;
        h ^= (opponentProfile == null) ? 0 : this.opponentProfile.hashCode();
        h *= 1000003;
        h ^= (hiddenInLatest == null) ? 0 : this.hiddenInLatest.hashCode();
        h *= 1000003;
        h ^= (mutedTill == null) ? 0 : this.mutedTill.hashCode();
        h *= 1000003;
        h ^= (mutedForever == null) ? 0 : this.mutedForever.hashCode();
        h *= 1000003;
        // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode returns, since
        // the primitive field has no hashCode method of its own.
        h ^= this.fullEntity ? 1231 : 1237;
        return h;
    }

    /**
     * Mutable, unsynchronized collector of property values; one instance should not be shared
     * between threads while it is being filled. It can be reused: build() does not reset any
     * field, so every call produces a new Chat from the values stored at that moment.
     */
    static final class Builder extends Chat.Builder {
        private UUIDJ8 localId;
        private Long id;
        private ChatType type;
        private Long circleId;
        private String hash;
        private String title;
        private Boolean isPublic;
        private com.galvivo.chat.domain.model.internal.NotificationType notificationType;
        private Boolean isBroadcast;
        private Integer messageCount;
        private Long firstMessageId;
        private Long lastMessageId;
        private Long latestListMeaningMessageId;
        private Long myProfileId;
        private ChatMessage lastMessage;
        private String description;
        private Image image;
        private Boolean isTracking;
        private Profile authorProfile;
        private Integer trackingProfileCount;
        private LocalDateTime createdAt;
        private Boolean canWriteInBroadcast;
        private Boolean isGeneral;
        private Integer editorListCount;
        private Profile opponentProfile;
        private Boolean hiddenInLatest;
        private LocalDateTime mutedTill;
        private Boolean mutedForever;
        /**
         * Boxed here, unlike the primitive in the value class, so that null can mean "never set"
         * and build() can report it as missing.
         */
        private Boolean fullEntity;

        /**
         * Starts with every property null, so type and fullEntity must both be set before build()
         * succeeds.
         */
        Builder() {
        }

        /**
         * Pre-fills every property from an existing Chat so a caller can change a few values and
         * build a modified copy. source must be non-null or the first accessor call throws
         * NullPointerException. Nested objects are copied by reference, and fullEntity is
         * autoboxed from source's primitive.
         */
        Builder(Chat source) {
            this.localId = source.localId();
            this.id = source.id();
            this.type = source.type();
            this.circleId = source.circleId();
            this.hash = source.hash();
            this.title = source.title();
            this.isPublic = source.isPublic();
            this.notificationType = source.notificationType();
            this.isBroadcast = source.isBroadcast();
            this.messageCount = source.messageCount();
            this.firstMessageId = source.firstMessageId();
            this.lastMessageId = source.lastMessageId();
            this.latestListMeaningMessageId = source.latestListMeaningMessageId();
            this.myProfileId = source.myProfileId();
            this.lastMessage = source.lastMessage();
            this.description = source.description();
            this.image = source.image();
            this.isTracking = source.isTracking();
            this.authorProfile = source.authorProfile();
            this.trackingProfileCount = source.trackingProfileCount();
            this.createdAt = source.createdAt();
            this.canWriteInBroadcast = source.canWriteInBroadcast();
            this.isGeneral = source.isGeneral();
            this.editorListCount = source.editorListCount();
            this.opponentProfile = source.opponentProfile();
            this.hiddenInLatest = source.hiddenInLatest();
            this.mutedTill = source.mutedTill();
            this.mutedForever = source.mutedForever();
            this.fullEntity = source.fullEntity();
        }

        /**
         * Each setter overwrites any earlier value, returns this for chaining, and accepts null
         * for the nullable properties, which clears a value set before.
         */
        @Override
        public Chat.Builder localId(@Nullable UUIDJ8 localId) {
            this.localId = localId;
            return this;
        }

        @Override
        public Chat.Builder id(@Nullable Long id) {
            this.id = id;
            return this;
        }

        /**
         * Does not reject null: a null type is stored as given and only causes a failure later,
         * when build() is called.
         */
        @Override
        public Chat.Builder type(ChatType type) {
            this.type = type;
            return this;
        }

        @Override
        public Chat.Builder circleId(@Nullable Long circleId) {
            this.circleId = circleId;
            return this;
        }

        @Override
        public Chat.Builder hash(@Nullable String hash) {
            this.hash = hash;
            return this;
        }

        @Override
        public Chat.Builder title(@Nullable String title) {
            this.title = title;
            return this;
        }

        @Override
        public Chat.Builder isPublic(@Nullable Boolean isPublic) {
            this.isPublic = isPublic;
            return this;
        }

        @Override
        public Chat.Builder notificationType(@Nullable com.galvivo.chat.domain.model.internal.NotificationType notificationType) {
            this.notificationType = notificationType;
            return this;
        }

        @Override
        public Chat.Builder isBroadcast(@Nullable Boolean isBroadcast) {
            this.isBroadcast = isBroadcast;
            return this;
        }

        @Override
        public Chat.Builder messageCount(@Nullable Integer messageCount) {
            this.messageCount = messageCount;
            return this;
        }

        @Override
        public Chat.Builder firstMessageId(@Nullable Long firstMessageId) {
            this.firstMessageId = firstMessageId;
            return this;
        }

        @Override
        public Chat.Builder lastMessageId(@Nullable Long lastMessageId) {
            this.lastMessageId = lastMessageId;
            return this;
        }

        /**
         * Stores the value exactly as received, including null; like every other setter here, it
         * applies no range or consistency check.
         */
        @Override
        public Chat.Builder latestListMeaningMessageId(@Nullable Long latestListMeaningMessageId) {
            this.latestListMeaningMessageId = latestListMeaningMessageId;
            return this;
        }

        @Override
        public Chat.Builder myProfileId(@Nullable Long myProfileId) {
            this.myProfileId = myProfileId;
            return this;
        }

        @Override
        public Chat.Builder lastMessage(@Nullable ChatMessage lastMessage) {
            this.lastMessage = lastMessage;
            return this;
        }

        @Override
        public Chat.Builder description(@Nullable String description) {
            this.description = description;
            return this;
        }

        @Override
        public Chat.Builder image(@Nullable Image image) {
            this.image = image;
            return this;
        }

        @Override
        public Chat.Builder isTracking(@Nullable Boolean isTracking) {
            this.isTracking = isTracking;
            return this;
        }

        @Override
        public Chat.Builder authorProfile(@Nullable Profile authorProfile) {
            this.authorProfile = authorProfile;
            return this;
        }

        @Override
        public Chat.Builder trackingProfileCount(@Nullable Integer trackingProfileCount) {
            this.trackingProfileCount = trackingProfileCount;
            return this;
        }

        /**
         * createdAt and mutedTill are LocalDateTime values with no zone or offset, stored exactly
         * as passed in.
         */
        @Override
        public Chat.Builder createdAt(@Nullable LocalDateTime createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        @Override
        public Chat.Builder canWriteInBroadcast(@Nullable Boolean canWriteInBroadcast) {
            this.canWriteInBroadcast = canWriteInBroadcast;
            return this;
        }

        @Override
        public Chat.Builder isGeneral(@Nullable Boolean isGeneral) {
            this.isGeneral = isGeneral;
            return this;
        }

        @Override
        public Chat.Builder editorListCount(@Nullable Integer editorListCount) {
            this.editorListCount = editorListCount;
            return this;
        }

        @Override
        public Chat.Builder opponentProfile(@Nullable Profile opponentProfile) {
            this.opponentProfile = opponentProfile;
            return this;
        }

        @Override
        public Chat.Builder hiddenInLatest(@Nullable Boolean hiddenInLatest) {
            this.hiddenInLatest = hiddenInLatest;
            return this;
        }

        @Override
        public Chat.Builder mutedTill(@Nullable LocalDateTime mutedTill) {
            this.mutedTill = mutedTill;
            return this;
        }

        @Override
        public Chat.Builder mutedForever(@Nullable Boolean mutedForever) {
            this.mutedForever = mutedForever;
            return this;
        }

        /**
         * The primitive argument is autoboxed into the Boolean field, so once this has been called
         * fullEntity can no longer be null.
         */
        @Override
        public Chat.Builder fullEntity(boolean fullEntity) {
            this.fullEntity = fullEntity;
            return this;
        }

        /**
         * Checks the two required properties and throws IllegalStateException naming every one
         * that is absent, rather than only the first. For example, an empty Builder fails with
         * "Missing required properties: type fullEntity", while one with only type set fails with
         * "Missing required properties: fullEntity". None of the other 27 properties is checked.
         */
        @Override
        public Chat build() {
            // Each missing name is appended with a leading space, so the final message reads
            // cleanly after the colon. An empty string means both checks passed.
            String missing = "";
            if (this.type == null) {
                missing += " type";
            }
            if (this.fullEntity == null) {
                missing += " fullEntity";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Passing this.fullEntity into the constructor's primitive parameter unboxes it. That
            // cannot throw here, because the check above guarantees it is non-null.
            return new AutoValue_Chat(
                    this.localId,
                    this.id,
                    this.type,
                    this.circleId,
                    this.hash,
                    this.title,
                    this.isPublic,
                    this.notificationType,
                    this.isBroadcast,
                    this.messageCount,
                    this.firstMessageId,
                    this.lastMessageId,
                    this.latestListMeaningMessageId,
                    this.myProfileId,
                    this.lastMessage,
                    this.description,
                    this.image,
                    this.isTracking,
                    this.authorProfile,
                    this.trackingProfileCount,
                    this.createdAt,
                    this.canWriteInBroadcast,
                    this.isGeneral,
                    this.editorListCount,
                    this.opponentProfile,
                    this.hiddenInLatest,
                    this.mutedTill,
                    this.mutedForever,
                    this.fullEntity);
        }
    }

}
