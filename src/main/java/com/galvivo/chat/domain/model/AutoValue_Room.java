/*
 * Holds an immutable room value whose sixteen properties are fixed at construction, returned by
 * accessor overrides of Room, and combined into value-based toString, equals and hashCode. The
 * constructor is private, and the only call shown is from the nested Builder, which collects
 * properties through chained setters. Its build step checks the eight required properties (id,
 * name, activeProfilesCount, hidden, outcastCount, baseColor, searchable, hash) before creating
 * the instance. A builder can start empty or be seeded from an existing Room, so a caller can copy
 * a room and change a few properties.
 */
package com.galvivo.chat.domain.model;

import com.galvivo.chat.domain.core.UUIDJ8;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Final and package-private, so outside code reaches it only as a Room; each field is final and
 * holds the reference passed to the constructor.
 */
final class AutoValue_Room extends Room {

  private final @Nullable UUIDJ8 localId;
  /**
   * id, name, activeProfilesCount, outcastCount, baseColor and hash are dereferenced in equals and
   * hashCode with no null guard, which relies on build having rejected null for each of them.
   */
  private final @NotNull Long id;
  private final String name;
  private final @Nullable String lon;
  private final @Nullable String lat;
  private final @Nullable String address;
  private final @Nullable Image image;
  private final Integer activeProfilesCount;
  /**
   * hidden and searchable are primitives here but Boolean in the builder, where null marks a
   * property that was never set.
   */
  private final boolean hidden;
  private final Integer outcastCount;
  private final @Nullable Long adminProfileId;
  private final String baseColor;
  private final @Nullable String publicLink;
  private final boolean searchable;
  private final @Nullable Long myProfileId;
  private final String hash;

  /**
   * Performs no validation of its own, so every caller must pass non-null values for the required
   * properties, as build does.
   */
  private AutoValue_Room(
      @Nullable UUIDJ8 localId,
      @NotNull Long id,
      String name,
      @Nullable String lon,
      @Nullable String lat,
      @Nullable String address,
      @Nullable Image image,
      Integer activeProfilesCount,
      boolean hidden,
      Integer outcastCount,
      @Nullable Long adminProfileId,
      String baseColor,
      @Nullable String publicLink,
      boolean searchable,
      @Nullable Long myProfileId,
      String hash) {
    this.localId = localId;
    this.id = id;
    this.name = name;
    this.lon = lon;
    this.lat = lat;
    this.address = address;
    this.image = image;
    this.activeProfilesCount = activeProfilesCount;
    this.hidden = hidden;
    this.outcastCount = outcastCount;
    this.adminProfileId = adminProfileId;
    this.baseColor = baseColor;
    this.publicLink = publicLink;
    this.searchable = searchable;
    this.myProfileId = myProfileId;
    this.hash = hash;
  }

  @Override public @Nullable UUIDJ8 localId() {
    return localId;
  }

  @NotNull @Override public Long id() {
    return id;
  }

  @Override public String name() {
    return name;
  }

  @Override public @Nullable String lon() {
    return lon;
  }

  @Override public @Nullable String lat() {
    return lat;
  }

  @Override public @Nullable String address() {
    return address;
  }

  @Override public @Nullable Image image() {
    return image;
  }

  @Override public Integer activeProfilesCount() {
    return activeProfilesCount;
  }

  @Override public boolean hidden() {
    return hidden;
  }

  @Override public Integer outcastCount() {
    return outcastCount;
  }

  @Override public @Nullable Long adminProfileId() {
    return adminProfileId;
  }

  @Override public String baseColor() {
    return baseColor;
  }

  @Override public @Nullable String publicLink() {
    return publicLink;
  }

  @Override public boolean searchable() {
    return searchable;
  }

  @Override public @Nullable Long myProfileId() {
    return myProfileId;
  }

  @Override public String hash() {
    return hash;
  }

  /**
   * Lists every property in declaration order, printing unset nullable ones as "null", e.g.
   * "Room{localId=null, id=7, name=Lobby, ...}".
   */
  @Override public String toString() {
    return "Room{"
        + "localId=" + localId + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "lon=" + lon + ", "
        + "lat=" + lat + ", "
        + "address=" + address + ", "
        + "image=" + image + ", "
        + "activeProfilesCount=" + activeProfilesCount + ", "
        + "hidden=" + hidden + ", "
        + "outcastCount=" + outcastCount + ", "
        + "adminProfileId=" + adminProfileId + ", "
        + "baseColor=" + baseColor + ", "
        + "publicLink=" + publicLink + ", "
        + "searchable=" + searchable + ", "
        + "myProfileId=" + myProfileId + ", "
        + "hash=" + hash
        + "}";
  }

  /**
   * Compares through the other object's accessors, so any Room with the same sixteen values is
   * equal, not only instances of this class; every field takes part, including hash.
   */
  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false without throwing.
    if (o instanceof Room) {
      Room that = (Room) o;
      return ((this.localId == null) ? (that.localId() == null) : this.localId.equals(that.localId()))
          && this.id.equals(that.id())
          && this.name.equals(that.name())
          && ((this.lon == null) ? (that.lon() == null) : this.lon.equals(that.lon()))
          && ((this.lat == null) ? (that.lat() == null) : this.lat.equals(that.lat()))
          && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
          && ((this.image == null) ? (that.image() == null) : this.image.equals(that.image()))
          && this.activeProfilesCount.equals(that.activeProfilesCount())
          && this.hidden == that.hidden()
          && this.outcastCount.equals(that.outcastCount())
          && ((this.adminProfileId == null) ? (that.adminProfileId() == null) : this.adminProfileId.equals(that.adminProfileId()))
          && this.baseColor.equals(that.baseColor())
          && ((this.publicLink == null) ? (that.publicLink() == null) : this.publicLink.equals(that.publicLink()))
          && this.searchable == that.searchable()
          && ((this.myProfileId == null) ? (that.myProfileId() == null) : this.myProfileId.equals(that.myProfileId()))
          && this.hash.equals(that.hash());
    }
    return false;
  }

  /**
   * Starts at 1 and, for each property in declaration order, multiplies by 1000003 and XORs in
   * that property's hash, so the same values in different fields give different results. For
   * example, a null localId leaves h$ at 1000003 after the first round. Overflow wraps silently,
   * as int arithmetic does.
   */
  @Override public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (localId == null) ? 0 : this.localId.hashCode();
    h$ *= 1000003;
    h$ ^= this.id.hashCode();
    h$ *= 1000003;
    h$ ^= this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (lon == null) ? 0 : this.lon.hashCode();
    h$ *= 1000003;
    h$ ^= (lat == null) ? 0 : this.lat.hashCode();
    h$ *= 1000003;
    h$ ^= (address == null) ? 0 : this.address.hashCode();
    h$ *= 1000003;
    h$ ^= (image == null) ? 0 : this.image.hashCode();
    h$ *= 1000003;
    h$ ^= this.activeProfilesCount.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the primitive
    // field hashes as its boxed form would.
    h$ ^= this.hidden ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.outcastCount.hashCode();
    h$ *= 1000003;
    h$ ^= (adminProfileId == null) ? 0 : this.adminProfileId.hashCode();
    h$ *= 1000003;
    h$ ^= this.baseColor.hashCode();
    h$ *= 1000003;
    h$ ^= (publicLink == null) ? 0 : this.publicLink.hashCode();
    h$ *= 1000003;
    h$ ^= this.searchable ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (myProfileId == null) ? 0 : this.myProfileId.hashCode();
    h$ *= 1000003;
    h$ ^= this.hash.hashCode();
    return h$;
  }

  /**
   * Mutable and reusable: setters may be called in any order and more than once, and the last
   * value wins; nothing is validated until build.
   */
  static final class Builder extends Room.Builder {
    private UUIDJ8 localId;
    private Long id;
    private String name;
    private String lon;
    private String lat;
    private String address;
    private Image image;
    private Integer activeProfilesCount;
    /**
     * Boxed so that an unset flag stays null and build can report it, where a primitive would
     * silently default to false.
     */
    private Boolean hidden;
    private Integer outcastCount;
    private Long adminProfileId;
    private String baseColor;
    private String publicLink;
    private Boolean searchable;
    private Long myProfileId;
    private String hash;
    Builder() {
    }
    /**
     * Copies every property from source, boxing hidden and searchable, so a builder made from a
     * built Room has all required values and builds unless a setter later stores null.
     */
    Builder(Room source) {
      this.localId = source.localId();
      this.id = source.id();
      this.name = source.name();
      this.lon = source.lon();
      this.lat = source.lat();
      this.address = source.address();
      this.image = source.image();
      this.activeProfilesCount = source.activeProfilesCount();
      this.hidden = source.hidden();
      this.outcastCount = source.outcastCount();
      this.adminProfileId = source.adminProfileId();
      this.baseColor = source.baseColor();
      this.publicLink = source.publicLink();
      this.searchable = source.searchable();
      this.myProfileId = source.myProfileId();
      this.hash = source.hash();
    }
    @Override
    public Room.Builder localId(@Nullable UUIDJ8 localId) {
      this.localId = localId;
      return this;
    }
    @Override
    public Room.Builder id(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public Room.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Room.Builder lon(@Nullable String lon) {
      this.lon = lon;
      return this;
    }
    @Override
    public Room.Builder lat(@Nullable String lat) {
      this.lat = lat;
      return this;
    }
    @Override
    public Room.Builder address(@Nullable String address) {
      this.address = address;
      return this;
    }
    @Override
    public Room.Builder image(@Nullable Image image) {
      this.image = image;
      return this;
    }
    @Override
    public Room.Builder activeProfilesCount(Integer activeProfilesCount) {
      this.activeProfilesCount = activeProfilesCount;
      return this;
    }
    @Override
    public Room.Builder hidden(boolean hidden) {
      this.hidden = hidden;
      return this;
    }
    @Override
    public Room.Builder outcastCount(Integer outcastCount) {
      this.outcastCount = outcastCount;
      return this;
    }
    @Override
    public Room.Builder adminProfileId(@Nullable Long adminProfileId) {
      this.adminProfileId = adminProfileId;
      return this;
    }
    @Override
    public Room.Builder baseColor(String baseColor) {
      this.baseColor = baseColor;
      return this;
    }
    @Override
    public Room.Builder publicLink(@Nullable String publicLink) {
      this.publicLink = publicLink;
      return this;
    }
    @Override
    public Room.Builder searchable(boolean searchable) {
      this.searchable = searchable;
      return this;
    }
    @Override
    public Room.Builder myProfileId(@Nullable Long myProfileId) {
      this.myProfileId = myProfileId;
      return this;
    }
    @Override
    public Room.Builder hash(String hash) {
      this.hash = hash;
      return this;
    }
    @Override
    public Room build() {
      // Gathers the names of all missing required properties before throwing, so one exception
      // lists them all. For example, with id and hash unset the message is "Missing required
      // properties: id hash".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.activeProfilesCount == null) {
        missing += " activeProfilesCount";
      }
      if (this.hidden == null) {
        missing += " hidden";
      }
      if (this.outcastCount == null) {
        missing += " outcastCount";
      }
      if (this.baseColor == null) {
        missing += " baseColor";
      }
      if (this.searchable == null) {
        missing += " searchable";
      }
      if (this.hash == null) {
        missing += " hash";
      }
      // Nullable properties are never checked, so leaving localId, lon, lat, address, image,
      // adminProfileId, publicLink or myProfileId unset yields null in the built room.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing hidden and searchable here cannot throw, because both were rejected above if
      // null.
      return new AutoValue_Room(
          this.localId,
          this.id,
          this.name,
          this.lon,
          this.lat,
          this.address,
          this.image,
          this.activeProfilesCount,
          this.hidden,
          this.outcastCount,
          this.adminProfileId,
          this.baseColor,
          this.publicLink,
          this.searchable,
          this.myProfileId,
          this.hash);
    }
  }

}
