/*
 * An immutable value object that holds one chat profile: 29 fields are set once through the
 * private constructor and read back through accessors that override those declared by Profile. The
 * nested Builder is the only caller of that constructor here. It starts either empty or as a copy
 * of any existing Profile, takes values through chainable setters, and in build() rejects the
 * result if any of six required values is unset. The methods equals, hashCode and toString each
 * cover all 29 fields in the same declaration order, so equal profiles hash alike and print alike.
 */
package com.galvivo.chat.domain.model;

import com.galvivo.chat.domain.model.internal.Gender;

import org.jetbrains.annotations.Nullable;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

/**
 * Final subclass of Profile whose constructor is private, so instances in this file come only from
 * Builder.build(); nothing in the class changes a field after construction.
 */
final class AutoValue_Profile extends Profile {

  /**
   * The fields id, userId, visibleName and hash are never null once built, because build() refuses
   * nulls for them; equals and hashCode rely on this and dereference them without a null check.
   * The other reference fields may hold null.
   */
  private final Long id;
  private final Long circleId;
  private final Long userId;
  private final Image avatarImage;
  private final String visibleName;
  /**
   * Stored as a primitive here, while the Builder keeps a Boolean so that it can tell an unset
   * value from false.
   */
  private final boolean isActive;
  private final String role;
  private final Boolean roleShowInChat;
  private final String hash;
  private final String phone;
  private final Boolean isGlobalProfile;
  private final Boolean isAdmin;
  private final Boolean outcast;
  private final LocalDateTime createdAt;
  private final String description;
  private final Long globalProfileId;
  private final LocalDate birthday;
  private final Gender gender;
  private final String city;
  private final String country;
  private final Room circle;
  private final String mention;
  private final String mute;
  private final LocalDateTime mutedTill;
  private final String dialogPrivacy;
  private final LocalDateTime modifiedAt;
  private final LocalDateTime groupNotificationsMutedTill;
  private final Boolean groupNotificationsMutedForever;
  /**
   * Primitive like isActive; build() guarantees a value was supplied, so unboxing into this field
   * cannot fail.
   */
  private final boolean fullEntity;

  /**
   * Performs no validation of its own and assigns each argument as given, so Image, Room and the
   * other objects are shared with whatever the Builder held rather than copied. Any new caller
   * must meet the same non-null rules that build() enforces for the required parameters.
   */
  private AutoValue_Profile(
      Long id,
      @Nullable Long circleId,
      Long userId,
      @Nullable Image avatarImage,
      String visibleName,
      boolean isActive,
      @Nullable String role,
      @Nullable Boolean roleShowInChat,
      String hash,
      @Nullable String phone,
      @Nullable Boolean isGlobalProfile,
      @Nullable Boolean isAdmin,
      @Nullable Boolean outcast,
      @Nullable LocalDateTime createdAt,
      @Nullable String description,
      @Nullable Long globalProfileId,
      @Nullable LocalDate birthday,
      @Nullable Gender gender,
      @Nullable String city,
      @Nullable String country,
      @Nullable Room circle,
      @Nullable String mention,
      @Nullable String mute,
      @Nullable LocalDateTime mutedTill,
      @Nullable String dialogPrivacy,
      @Nullable LocalDateTime modifiedAt,
      @Nullable LocalDateTime groupNotificationsMutedTill,
      @Nullable Boolean groupNotificationsMutedForever,
      boolean fullEntity) {
    this.id = id;
    this.circleId = circleId;
    this.userId = userId;
    this.avatarImage = avatarImage;
    this.visibleName = visibleName;
    this.isActive = isActive;
    this.role = role;
    this.roleShowInChat = roleShowInChat;
    this.hash = hash;
    this.phone = phone;
    this.isGlobalProfile = isGlobalProfile;
    this.isAdmin = isAdmin;
    this.outcast = outcast;
    this.createdAt = createdAt;
    this.description = description;
    this.globalProfileId = globalProfileId;
    this.birthday = birthday;
    this.gender = gender;
    this.city = city;
    this.country = country;
    this.circle = circle;
    this.mention = mention;
    this.mute = mute;
    this.mutedTill = mutedTill;
    this.dialogPrivacy = dialogPrivacy;
    this.modifiedAt = modifiedAt;
    this.groupNotificationsMutedTill = groupNotificationsMutedTill;
    this.groupNotificationsMutedForever = groupNotificationsMutedForever;
    this.fullEntity = fullEntity;
  }

  @Override
  public Long id() {
    return id;
  }

  @Nullable
  @Override
  public Long circleId() {
    return circleId;
  }

  @Override
  public Long userId() {
    return userId;
  }

  @Nullable
  @Override
  public Image avatarImage() {
    return avatarImage;
  }

  @Override
  public String visibleName() {
    return visibleName;
  }

  @Override
  public boolean isActive() {
    return isActive;
  }

  @Nullable
  @Override
  public String role() {
    return role;
  }

  @Nullable
  @Override
  public Boolean roleShowInChat() {
    return roleShowInChat;
  }

  @Override
  public String hash() {
    return hash;
  }

  @Nullable
  @Override
  public String phone() {
    return phone;
  }

  @Nullable
  @Override
  public Boolean isGlobalProfile() {
    return isGlobalProfile;
  }

  @Nullable
  @Override
  public Boolean isAdmin() {
    return isAdmin;
  }

  @Nullable
  @Override
  public Boolean outcast() {
    return outcast;
  }

  @Nullable
  @Override
  public LocalDateTime createdAt() {
    return createdAt;
  }

  @Nullable
  @Override
  public String description() {
    return description;
  }

  @Nullable
  @Override
  public Long globalProfileId() {
    return globalProfileId;
  }

  @Nullable
  @Override
  public LocalDate birthday() {
    return birthday;
  }

  @Nullable
  @Override
  public Gender gender() {
    return gender;
  }

  @Nullable
  @Override
  public String city() {
    return city;
  }

  @Nullable
  @Override
  public String country() {
    return country;
  }

  @Nullable
  @Override
  public Room circle() {
    return circle;
  }

  @Nullable
  @Override
  public String mention() {
    return mention;
  }

  @Nullable
  @Override
  public String mute() {
    return mute;
  }

  @Nullable
  @Override
  public LocalDateTime mutedTill() {
    return mutedTill;
  }

  @Nullable
  @Override
  public String dialogPrivacy() {
    return dialogPrivacy;
  }

  @Nullable
  @Override
  public LocalDateTime modifiedAt() {
    return modifiedAt;
  }

  @Nullable
  @Override
  public LocalDateTime groupNotificationsMutedTill() {
    return groupNotificationsMutedTill;
  }

  @Nullable
  @Override
  public Boolean groupNotificationsMutedForever() {
    return groupNotificationsMutedForever;
  }

  @Override
  public boolean fullEntity() {
    return fullEntity;
  }

  /**
   * Renders every field as name=value in declaration order, separated by comma and space, with
   * null fields shown as the text null. A profile with id 5 and no circle starts as "Profile{id=5,
   * circleId=null, userId=..." and ends with "fullEntity=true}" or "fullEntity=false}".
   */
  @Override
  public String toString() {
    return "Profile{"
        + "id=" + id + ", "
        + "circleId=" + circleId + ", "
        + "userId=" + userId + ", "
        + "avatarImage=" + avatarImage + ", "
        + "visibleName=" + visibleName + ", "
        + "isActive=" + isActive + ", "
        + "role=" + role + ", "
        + "roleShowInChat=" + roleShowInChat + ", "
        + "hash=" + hash + ", "
        + "phone=" + phone + ", "
        + "isGlobalProfile=" + isGlobalProfile + ", "
        + "isAdmin=" + isAdmin + ", "
        + "outcast=" + outcast + ", "
        + "createdAt=" + createdAt + ", "
        + "description=" + description + ", "
        + "globalProfileId=" + globalProfileId + ", "
        + "birthday=" + birthday + ", "
        + "gender=" + gender + ", "
        + "city=" + city + ", "
        + "country=" + country + ", "
        + "circle=" + circle + ", "
        + "mention=" + mention + ", "
        + "mute=" + mute + ", "
        + "mutedTill=" + mutedTill + ", "
        + "dialogPrivacy=" + dialogPrivacy + ", "
        + "modifiedAt=" + modifiedAt + ", "
        + "groupNotificationsMutedTill=" + groupNotificationsMutedTill + ", "
        + "groupNotificationsMutedForever=" + groupNotificationsMutedForever + ", "
        + "fullEntity=" + fullEntity
        + "}";
  }

  /**
   * Accepts any Profile, not only this class, and reads the other side through its accessors, so
   * another Profile implementation with the same values compares equal. The identity check returns
   * early for the same instance.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Profile) {
      Profile that = (Profile) o;
      // Required fields are compared with equals directly, since they are never null here.
      // Nullable fields count as equal when both are null, otherwise through the field's own
      // equals, and the two primitive booleans use ==. The && chain stops at the first differing
      // field, and a null from that.id() would simply give false.
      return (this.id.equals(that.id()))
           && (this.circleId == null ? that.circleId() == null : this.circleId.equals(that.circleId()))
           && (this.userId.equals(that.userId()))
           && (this.avatarImage == null ? that.avatarImage() == null : this.avatarImage.equals(that.avatarImage()))
           && (this.visibleName.equals(that.visibleName()))
           && (this.isActive == that.isActive())
           && (this.role == null ? that.role() == null : this.role.equals(that.role()))
           && (this.roleShowInChat == null ? that.roleShowInChat() == null : this.roleShowInChat.equals(that.roleShowInChat()))
           && (this.hash.equals(that.hash()))
           && (this.phone == null ? that.phone() == null : this.phone.equals(that.phone()))
           && (this.isGlobalProfile == null ? that.isGlobalProfile() == null : this.isGlobalProfile.equals(that.isGlobalProfile()))
           && (this.isAdmin == null ? that.isAdmin() == null : this.isAdmin.equals(that.isAdmin()))
           && (this.outcast == null ? that.outcast() == null : this.outcast.equals(that.outcast()))
           && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
           && (this.description == null ? that.description() == null : this.description.equals(that.description()))
           && (this.globalProfileId == null ? that.globalProfileId() == null : this.globalProfileId.equals(that.globalProfileId()))
           && (this.birthday == null ? that.birthday() == null : this.birthday.equals(that.birthday()))
           && (this.gender == null ? that.gender() == null : this.gender.equals(that.gender()))
           && (this.city == null ? that.city() == null : this.city.equals(that.city()))
           && (this.country == null ? that.country() == null : this.country.equals(that.country()))
           && (this.circle == null ? that.circle() == null : this.circle.equals(that.circle()))
           && (this.mention == null ? that.mention() == null : this.mention.equals(that.mention()))
           && (this.mute == null ? that.mute() == null : this.mute.equals(that.mute()))
           && (this.mutedTill == null ? that.mutedTill() == null : this.mutedTill.equals(that.mutedTill()))
           && (this.dialogPrivacy == null ? that.dialogPrivacy() == null : this.dialogPrivacy.equals(that.dialogPrivacy()))
           && (this.modifiedAt == null ? that.modifiedAt() == null : this.modifiedAt.equals(that.modifiedAt()))
           && (this.groupNotificationsMutedTill == null ? that.groupNotificationsMutedTill() == null : this.groupNotificationsMutedTill.equals(that.groupNotificationsMutedTill()))
           && (this.groupNotificationsMutedForever == null ? that.groupNotificationsMutedForever() == null : this.groupNotificationsMutedForever.equals(that.groupNotificationsMutedForever()))
           && (this.fullEntity == that.fullEntity());
    }
    return false;
  }

  /**
   * Combines fields in the same order as equals: multiply the running value by 1000003, then XOR
   * in the next field's hash, with 0 for a null field. For example the value starts at 1, becomes
   * 1000003, and with id = 7L (Long hash 7) becomes 1000003 ^ 7 = 1000004. Later multiplications
   * overflow int and wrap silently, which only spreads the bits.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= (circleId == null) ? 0 : circleId.hashCode();
    h$ *= 1000003;
    h$ ^= userId.hashCode();
    h$ *= 1000003;
    h$ ^= (avatarImage == null) ? 0 : avatarImage.hashCode();
    h$ *= 1000003;
    h$ ^= visibleName.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the same values Boolean.hashCode uses for true and false, so the primitive
    // field hashes as a boxed one would.
    h$ ^= isActive ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (role == null) ? 0 : role.hashCode();
    h$ *= 1000003;
    h$ ^= (roleShowInChat == null) ? 0 : roleShowInChat.hashCode();
    h$ *= 1000003;
    h$ ^= hash.hashCode();
    h$ *= 1000003;
    h$ ^= (phone == null) ? 0 : phone.hashCode();
    h$ *= 1000003;
    h$ ^= (isGlobalProfile == null) ? 0 : isGlobalProfile.hashCode();
    h$ *= 1000003;
    h$ ^= (isAdmin == null) ? 0 : isAdmin.hashCode();
    h$ *= 1000003;
    h$ ^= (outcast == null) ? 0 : outcast.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= (globalProfileId == null) ? 0 : globalProfileId.hashCode();
    h$ *= 1000003;
    h$ ^= (birthday == null) ? 0 : birthday.hashCode();
    h$ *= 1000003;
    h$ ^= (gender == null) ? 0 : gender.hashCode();
    h$ *= 1000003;
    h$ ^= (city == null) ? 0 : city.hashCode();
    h$ *= 1000003;
    h$ ^= (country == null) ? 0 : country.hashCode();
    h$ *= 1000003;
    h$ ^= (circle == null) ? 0 : circle.hashCode();
    h$ *= 1000003;
    h$ ^= (mention == null) ? 0 : mention.hashCode();
    h$ *= 1000003;
    h$ ^= (mute == null) ? 0 : mute.hashCode();
    h$ *= 1000003;
    h$ ^= (mutedTill == null) ? 0 : mutedTill.hashCode();
    h$ *= 1000003;
    h$ ^= (dialogPrivacy == null) ? 0 : dialogPrivacy.hashCode();
    h$ *= 1000003;
    h$ ^= (modifiedAt == null) ? 0 : modifiedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (groupNotificationsMutedTill == null) ? 0 : groupNotificationsMutedTill.hashCode();
    h$ *= 1000003;
    h$ ^= (groupNotificationsMutedForever == null) ? 0 : groupNotificationsMutedForever.hashCode();
    h$ *= 1000003;
    h$ ^= fullEntity ? 1231 : 1237;
    return h$;
  }

  /**
   * Mutable collector of profile values. Every field is a reference type, so null means "not set"
   * until build() checks it. Setters perform no validation and return this for chaining, so a null
   * passed to a required setter is caught only at build().
   */
  static final class Builder extends Profile.Builder {

    private Long id;
    private Long circleId;
    private Long userId;
    private Image avatarImage;
    private String visibleName;
    /**
     * Boolean instead of boolean so that build() can detect that isActive was never called; the
     * same holds for fullEntity.
     */
    private Boolean isActive;
    private String role;
    private Boolean roleShowInChat;
    private String hash;
    private String phone;
    private Boolean isGlobalProfile;
    private Boolean isAdmin;
    private Boolean outcast;
    private LocalDateTime createdAt;
    private String description;
    private Long globalProfileId;
    private LocalDate birthday;
    private Gender gender;
    private String city;
    private String country;
    private Room circle;
    private String mention;
    private String mute;
    private LocalDateTime mutedTill;
    private String dialogPrivacy;
    private LocalDateTime modifiedAt;
    private LocalDateTime groupNotificationsMutedTill;
    private Boolean groupNotificationsMutedForever;
    private Boolean fullEntity;

    /**
     * Leaves every field null, so id, userId, visibleName, isActive, hash and fullEntity must all
     * be set before build() succeeds.
     */
    Builder() {
    }

    /**
     * Copies every value from any Profile through its accessors, so one changed setter followed by
     * build() gives a modified copy. The primitive isActive and fullEntity autobox to non-null
     * values, so a builder made from a built profile passes the required check unless a required
     * setter is later given null.
     */
    Builder(Profile source) {
      this.id = source.id();
      this.circleId = source.circleId();
      this.userId = source.userId();
      this.avatarImage = source.avatarImage();
      this.visibleName = source.visibleName();
      this.isActive = source.isActive();
      this.role = source.role();
      this.roleShowInChat = source.roleShowInChat();
      this.hash = source.hash();
      this.phone = source.phone();
      this.isGlobalProfile = source.isGlobalProfile();
      this.isAdmin = source.isAdmin();
      this.outcast = source.outcast();
      this.createdAt = source.createdAt();
      this.description = source.description();
      this.globalProfileId = source.globalProfileId();
      this.birthday = source.birthday();
      this.gender = source.gender();
      this.city = source.city();
      this.country = source.country();
      this.circle = source.circle();
      this.mention = source.mention();
      this.mute = source.mute();
      this.mutedTill = source.mutedTill();
      this.dialogPrivacy = source.dialogPrivacy();
      this.modifiedAt = source.modifiedAt();
      this.groupNotificationsMutedTill = source.groupNotificationsMutedTill();
      this.groupNotificationsMutedForever = source.groupNotificationsMutedForever();
      this.fullEntity = source.fullEntity();
    }

    /**
     * Like every setter below, it overwrites the previous value, so the last call before build()
     * wins.
     */
    @Override
    public Profile.Builder id(Long id) {
      this.id = id;
      return this;
    }

    @Override
    public Profile.Builder circleId(@Nullable Long circleId) {
      this.circleId = circleId;
      return this;
    }

    @Override
    public Profile.Builder userId(Long userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public Profile.Builder avatarImage(@Nullable Image avatarImage) {
      this.avatarImage = avatarImage;
      return this;
    }

    @Override
    public Profile.Builder visibleName(String visibleName) {
      this.visibleName = visibleName;
      return this;
    }

    /**
     * Takes a primitive, so once this is called isActive can no longer be null in the builder.
     */
    @Override
    public Profile.Builder isActive(boolean isActive) {
      this.isActive = isActive;
      return this;
    }

    @Override
    public Profile.Builder role(@Nullable String role) {
      this.role = role;
      return this;
    }

    @Override
    public Profile.Builder roleShowInChat(@Nullable Boolean roleShowInChat) {
      this.roleShowInChat = roleShowInChat;
      return this;
    }

    /**
     * hash is one of the six values build() requires; passing null here is allowed but makes
     * build() throw.
     */
    @Override
    public Profile.Builder hash(String hash) {
      this.hash = hash;
      return this;
    }

    @Override
    public Profile.Builder phone(@Nullable String phone) {
      this.phone = phone;
      return this;
    }

    @Override
    public Profile.Builder isGlobalProfile(@Nullable Boolean isGlobalProfile) {
      this.isGlobalProfile = isGlobalProfile;
      return this;
    }

    @Override
    public Profile.Builder isAdmin(@Nullable Boolean isAdmin) {
      this.isAdmin = isAdmin;
      return this;
    }

    @Override
    public Profile.Builder outcast(@Nullable Boolean outcast) {
      this.outcast = outcast;
      return this;
    }

    @Override
    public Profile.Builder createdAt(@Nullable LocalDateTime createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    @Override
    public Profile.Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    @Override
    public Profile.Builder globalProfileId(@Nullable Long globalProfileId) {
      this.globalProfileId = globalProfileId;
      return this;
    }

    @Override
    public Profile.Builder birthday(@Nullable LocalDate birthday) {
      this.birthday = birthday;
      return this;
    }

    @Override
    public Profile.Builder gender(@Nullable Gender gender) {
      this.gender = gender;
      return this;
    }

    @Override
    public Profile.Builder city(@Nullable String city) {
      this.city = city;
      return this;
    }

    @Override
    public Profile.Builder country(@Nullable String country) {
      this.country = country;
      return this;
    }

    @Override
    public Profile.Builder circle(@Nullable Room circle) {
      this.circle = circle;
      return this;
    }

    @Override
    public Profile.Builder mention(@Nullable String mention) {
      this.mention = mention;
      return this;
    }

    @Override
    public Profile.Builder mute(@Nullable String mute) {
      this.mute = mute;
      return this;
    }

    @Override
    public Profile.Builder mutedTill(@Nullable LocalDateTime mutedTill) {
      this.mutedTill = mutedTill;
      return this;
    }

    @Override
    public Profile.Builder dialogPrivacy(@Nullable String dialogPrivacy) {
      this.dialogPrivacy = dialogPrivacy;
      return this;
    }

    @Override
    public Profile.Builder modifiedAt(@Nullable LocalDateTime modifiedAt) {
      this.modifiedAt = modifiedAt;
      return this;
    }

    @Override
    public Profile.Builder groupNotificationsMutedTill(@Nullable LocalDateTime groupNotificationsMutedTill) {
      this.groupNotificationsMutedTill = groupNotificationsMutedTill;
      return this;
    }

    @Override
    public Profile.Builder groupNotificationsMutedForever(@Nullable Boolean groupNotificationsMutedForever) {
      this.groupNotificationsMutedForever = groupNotificationsMutedForever;
      return this;
    }

    /**
     * The only way to set fullEntity on a fresh builder; build() throws if neither this nor the
     * copy constructor supplied it.
     */
    @Override
    public Profile.Builder fullEntity(boolean fullEntity) {
      this.fullEntity = fullEntity;
      return this;
    }

    /**
     * Collects the names of every missing required value before failing, so one exception reports
     * them all. For example, with id and hash unset, missing goes from "" to " id" to " id hash"
     * and the message is "Missing required properties: id hash". The builder is left unchanged on
     * failure, so the caller can set the values and call build() again. Each successful call
     * creates a new instance that shares the builder's current object references.
     */
    @Override
    public Profile build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.userId == null) {
        missing += " userId";
      }
      if (this.visibleName == null) {
        missing += " visibleName";
      }
      if (this.isActive == null) {
        missing += " isActive";
      }
      if (this.hash == null) {
        missing += " hash";
      }
      if (this.fullEntity == null) {
        missing += " fullEntity";
      }
      // An empty string means all six checks passed; the nullable fields are never checked.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // isActive and fullEntity are unboxed into the constructor's boolean parameters, which is
      // safe only because of the null checks above. The arguments must stay in constructor order;
      // several neighbours share a type (String, Boolean, LocalDateTime), so a swapped pair would
      // still compile and silently store values in the wrong fields.
      return new AutoValue_Profile(
          this.id,
          this.circleId,
          this.userId,
          this.avatarImage,
          this.visibleName,
          this.isActive,
          this.role,
          this.roleShowInChat,
          this.hash,
          this.phone,
          this.isGlobalProfile,
          this.isAdmin,
          this.outcast,
          this.createdAt,
          this.description,
          this.globalProfileId,
          this.birthday,
          this.gender,
          this.city,
          this.country,
          this.circle,
          this.mention,
          this.mute,
          this.mutedTill,
          this.dialogPrivacy,
          this.modifiedAt,
          this.groupNotificationsMutedTill,
          this.groupNotificationsMutedForever,
          this.fullEntity);
    }
  }

}
