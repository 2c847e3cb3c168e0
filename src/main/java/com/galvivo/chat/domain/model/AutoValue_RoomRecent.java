/*
 * Holds an immutable recent-room entry of six properties (id, chat, roomId, isPublic, isTracking,
 * hash), exposed through accessors and combined into value-based toString, equals and hashCode.
 * The nested Builder collects them, and build throws when any of the six is unset. Because every
 * property is required, equals and hashCode dereference each one without a null check.
 */
package com.galvivo.chat.domain.model;

final class AutoValue_RoomRecent extends RoomRecent {

  /**
   * Primitive here, while the builder keeps a Long so that an id never set can be detected.
   */
  private final long id;
  private final Chat chat;
  private final Long roomId;
  private final Boolean isPublic;
  private final Boolean isTracking;
  private final String hash;

  private AutoValue_RoomRecent(
      long id,
      Chat chat,
      Long roomId,
      Boolean isPublic,
      Boolean isTracking,
      String hash) {
    this.id = id;
    this.chat = chat;
    this.roomId = roomId;
    this.isPublic = isPublic;
    this.isTracking = isTracking;
    this.hash = hash;
  }

  @Override public long id() {
    return id;
  }

  @Override public Chat chat() {
    return chat;
  }

  @Override public Long roomId() {
    return roomId;
  }

  @Override public Boolean isPublic() {
    return isPublic;
  }

  @Override public Boolean isTracking() {
    return isTracking;
  }

  @Override public String hash() {
    return hash;
  }

  @Override public String toString() {
    return "RoomRecent{"
        + "id=" + id + ", "
        + "chat=" + chat + ", "
        + "roomId=" + roomId + ", "
        + "isPublic=" + isPublic + ", "
        + "isTracking=" + isTracking + ", "
        + "hash=" + hash
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any RoomRecent through its accessors; id is compared with == as a primitive, and the
    // boxed fields with equals.
    if (o instanceof RoomRecent) {
      RoomRecent that = (RoomRecent) o;
      return this.id == that.id()
          && this.chat.equals(that.chat())
          && this.roomId.equals(that.roomId())
          && this.isPublic.equals(that.isPublic())
          && this.isTracking.equals(that.isTracking())
          && this.hash.equals(that.hash());
    }
    return false;
  }

  @Override public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into the hash by XORing its high and low halves, as Long.hashCode does;
    // the compound assignment keeps the low 32 bits. For example, id 0x100000005 gives 1 ^
    // 0x100000005 = 0x100000004, contributing 4.
    h$ ^= (id >>> 32) ^ id;
    h$ *= 1000003;
    h$ ^= this.chat.hashCode();
    h$ *= 1000003;
    h$ ^= this.roomId.hashCode();
    h$ *= 1000003;
    h$ ^= this.isPublic.hashCode();
    h$ *= 1000003;
    h$ ^= this.isTracking.hashCode();
    h$ *= 1000003;
    h$ ^= this.hash.hashCode();
    return h$;
  }

  static final class Builder extends RoomRecent.Builder {
    /**
     * All fields start null, which build reads as not set.
     */
    private Long id;
    private Chat chat;
    private Long roomId;
    private Boolean isPublic;
    private Boolean isTracking;
    private String hash;
    Builder() {
    }
    Builder(RoomRecent source) {
      this.id = source.id();
      this.chat = source.chat();
      this.roomId = source.roomId();
      this.isPublic = source.isPublic();
      this.isTracking = source.isTracking();
      this.hash = source.hash();
    }
    /**
     * The primitive parameter is boxed on assignment, so once this setter or the copy constructor
     * has run, id can no longer be null.
     */
    @Override
    public RoomRecent.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public RoomRecent.Builder chat(Chat chat) {
      this.chat = chat;
      return this;
    }
    @Override
    public RoomRecent.Builder roomId(Long roomId) {
      this.roomId = roomId;
      return this;
    }
    @Override
    public RoomRecent.Builder isPublic(Boolean isPublic) {
      this.isPublic = isPublic;
      return this;
    }
    @Override
    public RoomRecent.Builder isTracking(Boolean isTracking) {
      this.isTracking = isTracking;
      return this;
    }
    @Override
    public RoomRecent.Builder hash(String hash) {
      this.hash = hash;
      return this;
    }
    @Override
    public RoomRecent build() {
      // Checks all six properties and names every missing one in a single exception, e.g. "Missing
      // required properties: chat hash".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.chat == null) {
        missing += " chat";
      }
      if (this.roomId == null) {
        missing += " roomId";
      }
      if (this.isPublic == null) {
        missing += " isPublic";
      }
      if (this.isTracking == null) {
        missing += " isTracking";
      }
      if (this.hash == null) {
        missing += " hash";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed id is unboxed here and cannot be null, because it was checked above.
      return new AutoValue_RoomRecent(
          this.id,
          this.chat,
          this.roomId,
          this.isPublic,
          this.isTracking,
          this.hash);
    }
  }

}
