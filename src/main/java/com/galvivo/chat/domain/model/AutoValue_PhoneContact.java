/*
 * Immutable value holding an optional first name, last name and company name, plus a required
 * phone number. Values are made through the nested Builder, whose build rejects a missing phone
 * number before calling the private constructor. equals and hashCode cover all four fields, and
 * equals accepts any PhoneContact by reading the other side through its accessors.
 */
package com.galvivo.chat.domain.model;

import org.jetbrains.annotations.Nullable;

final class AutoValue_PhoneContact extends PhoneContact {

  private final String firstName;

  private final String lastName;

  private final String phoneNumber;

  private final String companyName;

  /**
   * Stores the arguments without checks. Builder.build is the only caller and guarantees
   * phoneNumber is non-null.
   */
  private AutoValue_PhoneContact(
      @Nullable String firstName,
      @Nullable String lastName,
      String phoneNumber,
      @Nullable String companyName) {
    this.firstName = firstName;
    this.lastName = lastName;
    this.phoneNumber = phoneNumber;
    this.companyName = companyName;
  }

  @Nullable
  @Override
  public String firstName() {
    return firstName;
  }

  @Nullable
  @Override
  public String lastName() {
    return lastName;
  }

  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  @Nullable
  @Override
  public String companyName() {
    return companyName;
  }

  @Override
  public String toString() {
    return "PhoneContact{"
         + "firstName=" + firstName + ", "
         + "lastName=" + lastName + ", "
         + "phoneNumber=" + phoneNumber + ", "
         + "companyName=" + companyName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PhoneContact) {
      PhoneContact that = (PhoneContact) o;
      // The three nullable names match when both are null or equal. phoneNumber is dereferenced
      // directly since no instance holds a null one.
      return (this.firstName == null ? that.firstName() == null : this.firstName.equals(that.firstName()))
           && (this.lastName == null ? that.lastName() == null : this.lastName.equals(that.lastName()))
           && (this.phoneNumber.equals(that.phoneNumber()))
           && (this.companyName == null ? that.companyName() == null : this.companyName.equals(that.companyName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field, h is multiplied by 1000003 and then XORed with that field's hash, using 0
    // for null. With firstName and lastName null, h is 1000003 after the first field. After the
    // second field it is 1000003 × 1000003 wrapped to int, which is -721379959, and then
    // phoneNumber's hash is XORed in.
    int h = 1;
    h *= 1000003;
    h ^= (firstName == null) ? 0 : firstName.hashCode();
    h *= 1000003;
    h ^= (lastName == null) ? 0 : lastName.hashCode();
    h *= 1000003;
    h ^= phoneNumber.hashCode();
    h *= 1000003;
    h ^= (companyName == null) ? 0 : companyName.hashCode();
    return h;
  }

  /**
   * Mutable staging object. Setters replace one field and return this, and unset fields remain
   * null.
   */
  static final class Builder extends PhoneContact.Builder {
    private String firstName;
    private String lastName;
    private String phoneNumber;
    private String companyName;
    Builder() {
    }
    /**
     * Copies all four fields from an existing PhoneContact so that a changed copy can be built.
     */
    Builder(PhoneContact source) {
      this.firstName = source.firstName();
      this.lastName = source.lastName();
      this.phoneNumber = source.phoneNumber();
      this.companyName = source.companyName();
    }
    @Override
    public PhoneContact.Builder firstName(@Nullable String firstName) {
      this.firstName = firstName;
      return this;
    }
    @Override
    public PhoneContact.Builder lastName(@Nullable String lastName) {
      this.lastName = lastName;
      return this;
    }
    @Override
    public PhoneContact.Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }
    @Override
    public PhoneContact.Builder companyName(@Nullable String companyName) {
      this.companyName = companyName;
      return this;
    }
    @Override
    public PhoneContact build() {
      // Throws "Missing required properties: phoneNumber" when phoneNumber was never set or was
      // set to null. The other three fields may stay null.
      String missing = "";
      if (this.phoneNumber == null) {
        missing += " phoneNumber";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PhoneContact(
          this.firstName,
          this.lastName,
          this.phoneNumber,
          this.companyName);
    }
  }

}
