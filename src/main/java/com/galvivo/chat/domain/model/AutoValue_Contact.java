/*
 * Immutable value for a chat contact, holding seven properties in final fields, of which only
 * visibleName is required. Instances come only from the nested Builder because the constructor is
 * private. Its build method checks visibleName and then passes every builder field to the
 * constructor. equals and hashCode cover all seven properties, and equals accepts any Contact by
 * reading the other side through its accessors.
 */
package com.galvivo.chat.domain.model;

import com.galvivo.chat.domain.core.UUIDJ8;

import org.jetbrains.annotations.Nullable;

final class AutoValue_Contact extends Contact {

  private final UUIDJ8 localId;

  private final Long profileId;

  private final String visibleName;

  private final Long userId;

  private final Image avatar;

  private final String phone;

  private final String mention;

  /**
   * Stores the arguments with no checks. The only caller is Builder.build, which has already
   * rejected a null visibleName, so every instance holds a non-null visibleName.
   */
  private AutoValue_Contact(
      @Nullable UUIDJ8 localId,
      @Nullable Long profileId,
      String visibleName,
      @Nullable Long userId,
      @Nullable Image avatar,
      @Nullable String phone,
      @Nullable String mention) {
    this.localId = localId;
    this.profileId = profileId;
    this.visibleName = visibleName;
    this.userId = userId;
    this.avatar = avatar;
    this.phone = phone;
    this.mention = mention;
  }

  @Nullable
  @Override
  public UUIDJ8 localId() {
    return localId;
  }

  @Nullable
  @Override
  public Long profileId() {
    return profileId;
  }

  @Override
  public String visibleName() {
    return visibleName;
  }

  @Nullable
  @Override
  public Long userId() {
    return userId;
  }

  @Nullable
  @Override
  public Image avatar() {
    return avatar;
  }

  @Nullable
  @Override
  public String phone() {
    return phone;
  }

  @Nullable
  @Override
  public String mention() {
    return mention;
  }

  /**
   * String concatenation prints null properties as "null", so the output never throws, even when
   * most fields are unset.
   */
  @Override
  public String toString() {
    return "Contact{"
         + "localId=" + localId + ", "
         + "profileId=" + profileId + ", "
         + "visibleName=" + visibleName + ", "
         + "userId=" + userId + ", "
         + "avatar=" + avatar + ", "
         + "phone=" + phone + ", "
         + "mention=" + mention
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Contact qualifies, not only this class, so another implementation with the same property
    // values compares equal.
    if (o instanceof Contact) {
      Contact that = (Contact) o;
      // Each nullable property matches when both sides are null or when equals holds. visibleName
      // is dereferenced directly because it is never null here, and a null from the other side
      // simply yields false.
      return (this.localId == null ? that.localId() == null : this.localId.equals(that.localId()))
           && (this.profileId == null ? that.profileId() == null : this.profileId.equals(that.profileId()))
           && (this.visibleName.equals(that.visibleName()))
           && (this.userId == null ? that.userId() == null : this.userId.equals(that.userId()))
           && (this.avatar == null ? that.avatar() == null : this.avatar.equals(that.avatar()))
           && (this.phone == null ? that.phone() == null : this.phone.equals(that.phone()))
           && (this.mention == null ? that.mention() == null : this.mention.equals(that.mention()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each property in declaration order, h is multiplied by 1000003 and then XORed with that
    // property's hash, using 0 for null. Starting from 1, a null localId leaves h at 1000003 after
    // the first step. Later multiplications wrap around in int arithmetic. The field order and the
    // null-as-0 rule follow equals, so equal contacts hash alike.
    int h = 1;
    h *= 1000003;
    h ^= (localId == null) ? 0 : localId.hashCode();
    h *= 1000003;
    h ^= (profileId == null) ? 0 : profileId.hashCode();
    h *= 1000003;
    h ^= visibleName.hashCode();
    h *= 1000003;
    h ^= (userId == null) ? 0 : userId.hashCode();
    h *= 1000003;
    h ^= (avatar == null) ? 0 : avatar.hashCode();
    h *= 1000003;
    h ^= (phone == null) ? 0 : phone.hashCode();
    h *= 1000003;
    h ^= (mention == null) ? 0 : mention.hashCode();
    return h;
  }

  /**
   * Mutable staging object. Each setter overwrites one field and returns this for chaining, and
   * any property never set stays null.
   */
  static final class Builder extends Contact.Builder {
    private UUIDJ8 localId;
    private Long profileId;
    private String visibleName;
    private Long userId;
    private Image avatar;
    private String phone;
    private String mention;
    Builder() {
    }
    /**
     * Copies every property of an existing Contact, so a caller can change a few and build a new
     * value without altering the source.
     */
    Builder(Contact source) {
      this.localId = source.localId();
      this.profileId = source.profileId();
      this.visibleName = source.visibleName();
      this.userId = source.userId();
      this.avatar = source.avatar();
      this.phone = source.phone();
      this.mention = source.mention();
    }
    @Override
    public Contact.Builder localId(@Nullable UUIDJ8 localId) {
      this.localId = localId;
      return this;
    }
    @Override
    public Contact.Builder profileId(@Nullable Long profileId) {
      this.profileId = profileId;
      return this;
    }
    @Override
    public Contact.Builder visibleName(String visibleName) {
      this.visibleName = visibleName;
      return this;
    }
    @Override
    public Contact.Builder userId(@Nullable Long userId) {
      this.userId = userId;
      return this;
    }
    @Override
    public Contact.Builder avatar(@Nullable Image avatar) {
      this.avatar = avatar;
      return this;
    }
    @Override
    public Contact.Builder phone(@Nullable String phone) {
      this.phone = phone;
      return this;
    }
    @Override
    public Contact.Builder mention(@Nullable String mention) {
      this.mention = mention;
      return this;
    }
    @Override
    public Contact build() {
      // Names of missing required properties are appended here. Only visibleName is checked, so a
      // builder without it throws "Missing required properties: visibleName".
      String missing = "";
      if (this.visibleName == null) {
        missing += " visibleName";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder's fields are not cleared, so build can be called again or the builder adjusted
      // for another contact.
      return new AutoValue_Contact(
          this.localId,
          this.profileId,
          this.visibleName,
          this.userId,
          this.avatar,
          this.phone,
          this.mention);
    }
  }

}
