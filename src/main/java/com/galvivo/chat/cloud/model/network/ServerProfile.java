/*
 * Holds one profile as exchanged with the server, with Gson mapping each snake_case JSON key onto
 * a field through @SerializedName, and also serves as a mutable bean through its getters and
 * setters. Gson fills the fields directly, so the setters only run when other code calls them. The
 * date setters accept any Temporal and narrow it to the stored type, while the other setters store
 * their argument unchanged. A profile can carry its room as a nested ServerRoom and its avatar as
 * a ServerImage, alongside the plain numeric ids.
 */
package com.galvivo.chat.cloud.model.network;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.Temporal;

public class ServerProfile {

    /**
     * Plain string values kept next to the gender field; neither setGender nor getGender checks a
     * value against them, so any string the server sends is stored as it is.
     */
    @SuppressWarnings("unused")
    public static final String GENDER_MALE = "male";
    @SuppressWarnings("unused")
    public static final String GENDER_FEMALE = "female";

    @SerializedName("id")
    private Long id;
    @SerializedName("circle_id")
    private Long circleId;
    @SerializedName("user_id")
    private Long userId;
    @SerializedName("avatar_image")
    private ServerImage avatarImage;
    @SerializedName("visible_name")
    private String visibleName;
    @SerializedName("phone")
    private String phone;
    /**
     * Primitive flag, so a response without "is_active" leaves it false and absence cannot be told
     * apart from an explicit false; the same holds for isAdmin, unlike outcast below.
     */
    @SerializedName("is_active")
    private boolean isActive;
    @SerializedName("is_admin")
    private boolean isAdmin;
    /**
     * Boxed so that a missing "outcast" key stays null; isOutcast hands back that null, and
     * unboxing it into a boolean throws NullPointerException.
     */
    @SerializedName("outcast")
    private Boolean outcast;
    @SerializedName("birthday")
    private LocalDate birthday;
    @SerializedName("created_at")
    private LocalDateTime createdAt;
    @SerializedName("description")
    private String description;
    @SerializedName("global_profile_id")
    private Long globalProfileId;
    @SerializedName("gender")
    private String gender;
    @SerializedName("city")
    private String city;
    @SerializedName("country")
    private String country;
    @SerializedName("circle")
    private ServerRoom circle;
    @SerializedName("mention")
    private String mention;
    @SerializedName("mute")
    private String mute;
    @SerializedName("muted_till")
    private LocalDateTime mutedTill;
    @SerializedName("dialog_privacy")
    private String dialogPrivacy;
    @SerializedName("role")
    private String role;
    @SerializedName("role_show_in_chat")
    private Boolean roleShowInChat;
    @SerializedName("modified_at")
    private LocalDateTime modifiedAt;
    @SerializedName("group_notifications_muted_till")
    private LocalDateTime groupNotificationsMutedTill;
    @SerializedName("group_notifications_muted_forever")
    private Boolean groupNotificationsMutedForever;
    @SerializedName("hash")
    private String hash;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCircleId() {
        return circleId;
    }

    public void setCircleId(Long circleId) {
        this.circleId = circleId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public ServerImage getAvatarImage() {
        return avatarImage;
    }

    public void setAvatarImage(ServerImage avatarImage) {
        this.avatarImage = avatarImage;
    }

    public String getVisibleName() {
        return visibleName;
    }

    public void setVisibleName(String visibleName) {
        this.visibleName = visibleName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public Boolean isOutcast() {
        return outcast;
    }

    public void setOutcast(Boolean outcast) {
        this.outcast = outcast;
    }

    public LocalDate getBirthday() {
        return birthday;
    }

    public LocalDateTime getCreatedAt() {
        return createdAt;
    }

    /**
     * Narrows any Temporal to a date with LocalDate.from, so a LocalDateTime at 14:30 keeps only
     * its date part, while a Temporal without a full date throws DateTimeException. Passing null
     * clears the field.
     */
    @SuppressWarnings("unused")
    public void setBirthday(@Nullable Temporal birthday) {
        this.birthday = birthday == null ? null : LocalDate.from(birthday);
    }

    /**
     * LocalDateTime.from needs both a date and a time, so passing a plain LocalDate throws
     * DateTimeException, while a ZonedDateTime keeps its local date and time and loses its zone.
     * Passing null clears the field.
     */
    @SuppressWarnings("unused")
    public void setCreatedAt(@Nullable Temporal createdAt) {
        this.createdAt = createdAt == null ? null : LocalDateTime.from(createdAt);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getGlobalProfileId() {
        return globalProfileId;
    }

    public void setGlobalProfileId(Long globalProfileId) {
        this.globalProfileId = globalProfileId;
    }

    public String getGender() {
        return gender;
    }

    @SuppressWarnings("unused")
    public void setGender(String gender) {
        this.gender = gender;
    }

    @SuppressWarnings("unused")
    public String getCity() {
        return city;
    }

    @SuppressWarnings("unused")
    public void setCity(String city) {
        this.city = city;
    }

    @SuppressWarnings("unused")
    public String getCountry() {
        return country;
    }

    @SuppressWarnings("unused")
    public void setCountry(String country) {
        this.country = country;
    }

    public ServerRoom getCircle() {
        return circle;
    }

    public void setCircle(ServerRoom circle) {
        this.circle = circle;
    }

    public String getMention() {
        return mention;
    }

    public void setMention(String mention) {
        this.mention = mention;
    }

    public String getMute() {
        return mute;
    }

    public void setMute(String mute) {
        this.mute = mute;
    }

    public LocalDateTime getMutedTill() {
        return mutedTill;
    }

    /**
     * Same conversion as setCreatedAt, so callers may pass a ZonedDateTime or another full
     * date-time Temporal but not a date-only value.
     */
    public void setMutedTill(@Nullable Temporal mutedTill) {
        this.mutedTill = mutedTill == null ? null : LocalDateTime.from(mutedTill);
    }

    public String getDialogPrivacy() {
        return dialogPrivacy;
    }

    public void setDialogPrivacy(String dialogPrivacy) {
        this.dialogPrivacy = dialogPrivacy;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public Boolean getRoleShowInChat() {
        return roleShowInChat;
    }

    public void setRoleShowInChat(Boolean roleShowInChat) {
        this.roleShowInChat = roleShowInChat;
    }

    public LocalDateTime getModifiedAt() {
        return modifiedAt;
    }

    /**
     * Converts the same way as setCreatedAt, with null clearing the stored value rather than being
     * rejected.
     */
    public void setModifiedAt(@Nullable Temporal modifiedAt) {
        this.modifiedAt = modifiedAt == null ? null : LocalDateTime.from(modifiedAt);
    }

    public LocalDateTime getGroupNotificationsMutedTill() {
        return groupNotificationsMutedTill;
    }

    /**
     * Unlike setMutedTill, this takes a LocalDateTime and stores it as given, so no conversion
     * happens and no DateTimeException can arise here.
     */
    public void setGroupNotificationsMutedTill(LocalDateTime groupNotificationsMutedTill) {
        this.groupNotificationsMutedTill = groupNotificationsMutedTill;
    }

    /**
     * Boxed Boolean that is null when the key was absent; it is held separately from
     * groupNotificationsMutedTill and is not derived from it.
     */
    public Boolean getGroupNotificationsMutedForever() {
        return groupNotificationsMutedForever;
    }

    public void setGroupNotificationsMutedForever(Boolean groupNotificationsMutedForever) {
        this.groupNotificationsMutedForever = groupNotificationsMutedForever;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
