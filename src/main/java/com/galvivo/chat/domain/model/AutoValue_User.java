/*
 * Holds an immutable user profile value of eighteen properties, returned by accessor overrides of
 * User and combined into value-based toString, equals and hashCode. Only isMe and visibleName are
 * required. The nested Builder's build throws when either is unset, and otherwise passes all
 * eighteen values, nulls included, to the private constructor. A builder can start empty or be
 * copied from an existing User, which allows changing a few properties of a known user.
 */
package com.galvivo.chat.domain.model;

import com.galvivo.chat.domain.core.UUIDJ8;
import com.galvivo.chat.domain.model.internal.Gender;
import com.galvivo.chat.domain.model.internal.NotificationMute;

import org.jetbrains.annotations.Nullable;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

/**
 * Final and package-private, so callers see only User; fields are final and keep the references
 * passed in.
 */
final class AutoValue_User extends User {

  private final @Nullable UUIDJ8 localId;
  private final @Nullable Long profileId;
  /**
   * isActive and isAdmin are nullable Booleans with three states, and equals treats null as
   * different from false.
   */
  private final @Nullable Boolean isActive;
  private final @Nullable Boolean isAdmin;
  /**
   * Boxed but required, so after build it is never null, and equals and hashCode call its methods
   * directly.
   */
  private final Boolean isMe;
  private final @Nullable String surname;
  /**
   * The other field dereferenced without a null guard in equals and hashCode; build keeps it
   * non-null.
   */
  private final String visibleName;
  private final @Nullable Long userId;
  private final @Nullable Image avatar;
  /**
   * birthday and mutedTill use threetenbp date types, which take part in equality through their
   * own equals and hashCode.
   */
  private final @Nullable LocalDate birthday;
  private final @Nullable Gender gender;
  private final @Nullable String city;
  private final @Nullable String country;
  private final @Nullable String company;
  private final @Nullable String phone;
  private final @Nullable String mention;
  private final @Nullable NotificationMute mute;
  private final @Nullable LocalDateTime mutedTill;

  /**
   * Performs no checks of its own, so callers must supply non-null isMe and visibleName, as build
   * does.
   */
  private AutoValue_User(
      @Nullable UUIDJ8 localId,
      @Nullable Long profileId,
      @Nullable Boolean isActive,
      @Nullable Boolean isAdmin,
      Boolean isMe,
      @Nullable String surname,
      String visibleName,
      @Nullable Long userId,
      @Nullable Image avatar,
      @Nullable LocalDate birthday,
      @Nullable Gender gender,
      @Nullable String city,
      @Nullable String country,
      @Nullable String company,
      @Nullable String phone,
      @Nullable String mention,
      @Nullable NotificationMute mute,
      @Nullable LocalDateTime mutedTill) {
    this.localId = localId;
    this.profileId = profileId;
    this.isActive = isActive;
    this.isAdmin = isAdmin;
    this.isMe = isMe;
    this.surname = surname;
    this.visibleName = visibleName;
    this.userId = userId;
    this.avatar = avatar;
    this.birthday = birthday;
    this.gender = gender;
    this.city = city;
    this.country = country;
    this.company = company;
    this.phone = phone;
    this.mention = mention;
    this.mute = mute;
    this.mutedTill = mutedTill;
  }

  @Override public @Nullable UUIDJ8 localId() {
    return localId;
  }

  @Override public @Nullable Long profileId() {
    return profileId;
  }

  @Override public @Nullable Boolean isActive() {
    return isActive;
  }

  @Override public @Nullable Boolean isAdmin() {
    return isAdmin;
  }

  @Override public Boolean isMe() {
    return isMe;
  }

  @Override public @Nullable String surname() {
    return surname;
  }

  @Override public String visibleName() {
    return visibleName;
  }

  @Override public @Nullable Long userId() {
    return userId;
  }

  @Override public @Nullable Image avatar() {
    return avatar;
  }

  @Override public @Nullable LocalDate birthday() {
    return birthday;
  }

  @Override public @Nullable Gender gender() {
    return gender;
  }

  @Override public @Nullable String city() {
    return city;
  }

  @Override public @Nullable String country() {
    return country;
  }

  @Override public @Nullable String company() {
    return company;
  }

  @Override public @Nullable String phone() {
    return phone;
  }

  @Override public @Nullable String mention() {
    return mention;
  }

  @Override public @Nullable NotificationMute mute() {
    return mute;
  }

  @Override public @Nullable LocalDateTime mutedTill() {
    return mutedTill;
  }

  /**
   * Prints every property in declaration order, with unset ones shown as "null", e.g.
   * "User{localId=null, profileId=3, ..., mutedTill=null}".
   */
  @Override public String toString() {
    return "User{"
        + "localId=" + localId + ", "
        + "profileId=" + profileId + ", "
        + "isActive=" + isActive + ", "
        + "isAdmin=" + isAdmin + ", "
        + "isMe=" + isMe + ", "
        + "surname=" + surname + ", "
        + "visibleName=" + visibleName + ", "
        + "userId=" + userId + ", "
        + "avatar=" + avatar + ", "
        + "birthday=" + birthday + ", "
        + "gender=" + gender + ", "
        + "city=" + city + ", "
        + "country=" + country + ", "
        + "company=" + company + ", "
        + "phone=" + phone + ", "
        + "mention=" + mention + ", "
        + "mute=" + mute + ", "
        + "mutedTill=" + mutedTill
        + "}";
  }

  /**
   * Compares through the other object's accessors, so any User with equal values matches. Sixteen
   * nullable properties are compared so that null matches only null; isMe and visibleName call
   * equals directly.
   */
  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false.
    if (o instanceof User) {
      User that = (User) o;
      return ((this.localId == null) ? (that.localId() == null) : this.localId.equals(that.localId()))
          && ((this.profileId == null) ? (that.profileId() == null) : this.profileId.equals(that.profileId()))
          && ((this.isActive == null) ? (that.isActive() == null) : this.isActive.equals(that.isActive()))
          && ((this.isAdmin == null) ? (that.isAdmin() == null) : this.isAdmin.equals(that.isAdmin()))
          && this.isMe.equals(that.isMe())
          && ((this.surname == null) ? (that.surname() == null) : this.surname.equals(that.surname()))
          && this.visibleName.equals(that.visibleName())
          && ((this.userId == null) ? (that.userId() == null) : this.userId.equals(that.userId()))
          && ((this.avatar == null) ? (that.avatar() == null) : this.avatar.equals(that.avatar()))
          && ((this.birthday == null) ? (that.birthday() == null) : this.birthday.equals(that.birthday()))
          && ((this.gender == null) ? (that.gender() == null) : this.gender.equals(that.gender()))
          && ((this.city == null) ? (that.city() == null) : this.city.equals(that.city()))
          && ((this.country == null) ? (that.country() == null) : this.country.equals(that.country()))
          && ((this.company == null) ? (that.company() == null) : this.company.equals(that.company()))
          && ((this.phone == null) ? (that.phone() == null) : this.phone.equals(that.phone()))
          && ((this.mention == null) ? (that.mention() == null) : this.mention.equals(that.mention()))
          && ((this.mute == null) ? (that.mute() == null) : this.mute.equals(that.mute()))
          && ((this.mutedTill == null) ? (that.mutedTill() == null) : this.mutedTill.equals(that.mutedTill()));
    }
    return false;
  }

  /**
   * Uses the same scheme as equals covers: start at 1, then for each of the eighteen properties in
   * order multiply by 1000003 and XOR in its hash, with 0 for null. This keeps hashCode consistent
   * with equals, because both read the same fields. Overflow wraps silently.
   */
  @Override public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (localId == null) ? 0 : this.localId.hashCode();
    h$ *= 1000003;
    h$ ^= (profileId == null) ? 0 : this.profileId.hashCode();
    h$ *= 1000003;
    h$ ^= (isActive == null) ? 0 : this.isActive.hashCode();
    h$ *= 1000003;
    h$ ^= (isAdmin == null) ? 0 : this.isAdmin.hashCode();
    h$ *= 1000003;
    // Boolean.hashCode gives 1231 for true and 1237 for false, so isMe always changes the hash
    // even when it is false.
    h$ ^= this.isMe.hashCode();
    h$ *= 1000003;
    h$ ^= (surname == null) ? 0 : this.surname.hashCode();
    h$ *= 1000003;
    h$ ^= this.visibleName.hashCode();
    h$ *= 1000003;
    h$ ^= (userId == null) ? 0 : this.userId.hashCode();
    h$ *= 1000003;
    h$ ^= (avatar == null) ? 0 : this.avatar.hashCode();
    h$ *= 1000003;
    h$ ^= (birthday == null) ? 0 : this.birthday.hashCode();
    h$ *= 1000003;
    h$ ^= (gender == null) ? 0 : this.gender.hashCode();
    h$ *= 1000003;
    h$ ^= (city == null) ? 0 : this.city.hashCode();
    h$ *= 1000003;
    h$ ^= (country == null) ? 0 : this.country.hashCode();
    h$ *= 1000003;
    h$ ^= (company == null) ? 0 : this.company.hashCode();
    h$ *= 1000003;
    h$ ^= (phone == null) ? 0 : this.phone.hashCode();
    h$ *= 1000003;
    h$ ^= (mention == null) ? 0 : this.mention.hashCode();
    h$ *= 1000003;
    h$ ^= (mute == null) ? 0 : this.mute.hashCode();
    h$ *= 1000003;
    h$ ^= (mutedTill == null) ? 0 : this.mutedTill.hashCode();
    return h$;
  }

  /**
   * Mutable, unvalidated staging area: setters may be called in any order or repeated, with the
   * last value kept, and nothing is checked until build.
   */
  static final class Builder extends User.Builder {
    private UUIDJ8 localId;
    private Long profileId;
    private Boolean isActive;
    private Boolean isAdmin;
    /**
     * Left null until set, which build reports as missing.
     */
    private Boolean isMe;
    private String surname;
    private String visibleName;
    private Long userId;
    private Image avatar;
    private LocalDate birthday;
    private Gender gender;
    private String city;
    private String country;
    private String company;
    private String phone;
    private String mention;
    private NotificationMute mute;
    private LocalDateTime mutedTill;
    Builder() {
    }
    /**
     * Copies all eighteen properties, so a builder made from a built User already has isMe and
     * visibleName and builds unless a setter later stores null.
     */
    Builder(User source) {
      this.localId = source.localId();
      this.profileId = source.profileId();
      this.isActive = source.isActive();
      this.isAdmin = source.isAdmin();
      this.isMe = source.isMe();
      this.surname = source.surname();
      this.visibleName = source.visibleName();
      this.userId = source.userId();
      this.avatar = source.avatar();
      this.birthday = source.birthday();
      this.gender = source.gender();
      this.city = source.city();
      this.country = source.country();
      this.company = source.company();
      this.phone = source.phone();
      this.mention = source.mention();
      this.mute = source.mute();
      this.mutedTill = source.mutedTill();
    }
    @Override
    public User.Builder localId(@Nullable UUIDJ8 localId) {
      this.localId = localId;
      return this;
    }
    @Override
    public User.Builder profileId(@Nullable Long profileId) {
      this.profileId = profileId;
      return this;
    }
    @Override
    public User.Builder isActive(@Nullable Boolean isActive) {
      this.isActive = isActive;
      return this;
    }
    @Override
    public User.Builder isAdmin(@Nullable Boolean isAdmin) {
      this.isAdmin = isAdmin;
      return this;
    }
    /**
     * Takes a boxed Boolean, so passing null is allowed here and is rejected only by build.
     */
    @Override
    public User.Builder isMe(Boolean isMe) {
      this.isMe = isMe;
      return this;
    }
    @Override
    public User.Builder surname(@Nullable String surname) {
      this.surname = surname;
      return this;
    }
    /**
     * A null or never-set value makes build throw; an empty string passes, since only null is
     * checked.
     */
    @Override
    public User.Builder visibleName(String visibleName) {
      this.visibleName = visibleName;
      return this;
    }
    @Override
    public User.Builder userId(@Nullable Long userId) {
      this.userId = userId;
      return this;
    }
    @Override
    public User.Builder avatar(@Nullable Image avatar) {
      this.avatar = avatar;
      return this;
    }
    @Override
    public User.Builder birthday(@Nullable LocalDate birthday) {
      this.birthday = birthday;
      return this;
    }
    @Override
    public User.Builder gender(@Nullable Gender gender) {
      this.gender = gender;
      return this;
    }
    @Override
    public User.Builder city(@Nullable String city) {
      this.city = city;
      return this;
    }
    @Override
    public User.Builder country(@Nullable String country) {
      this.country = country;
      return this;
    }
    @Override
    public User.Builder company(@Nullable String company) {
      this.company = company;
      return this;
    }
    @Override
    public User.Builder phone(@Nullable String phone) {
      this.phone = phone;
      return this;
    }
    @Override
    public User.Builder mention(@Nullable String mention) {
      this.mention = mention;
      return this;
    }
    @Override
    public User.Builder mute(@Nullable NotificationMute mute) {
      this.mute = mute;
      return this;
    }
    @Override
    public User.Builder mutedTill(@Nullable LocalDateTime mutedTill) {
      this.mutedTill = mutedTill;
      return this;
    }
    @Override
    public User build() {
      // Checks isMe before visibleName and lists every missing property together. For example,
      // with neither set the message is "Missing required properties: isMe visibleName".
      String missing = "";
      if (this.isMe == null) {
        missing += " isMe";
      }
      if (this.visibleName == null) {
        missing += " visibleName";
      }
      // All sixteen optional properties skip this check, so a User can be built with only isMe and
      // visibleName set.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passes every property through unchanged, so unset optional properties become null in the
      // new instance.
      return new AutoValue_User(
          this.localId,
          this.profileId,
          this.isActive,
          this.isAdmin,
          this.isMe,
          this.surname,
          this.visibleName,
          this.userId,
          this.avatar,
          this.birthday,
          this.gender,
          this.city,
          this.country,
          this.company,
          this.phone,
          this.mention,
          this.mute,
          this.mutedTill);
    }
  }

}
