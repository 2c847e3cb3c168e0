/*
 * Models a room as sent by the server, with Gson mapping each snake_case JSON key onto a field.
 * Reads go through accessors named after the field without a get prefix, while writes use setX
 * methods. Coordinates stay strings as received, and counts and ids are boxed, so missing keys
 * arrive as null.
 */
package com.galvivo.chat.cloud.model.network;

import com.google.gson.annotations.SerializedName;

public class ServerRoom {

    @SerializedName("id")
    private Long id;
    @SerializedName("name")
    private String name;
    /**
     * Kept as strings: nothing here parses lon or lat, so a caller that needs numbers must convert
     * them and deal with malformed text itself.
     */
    @SerializedName("lon")
    private String lon;
    @SerializedName("lat")
    private String lat;
    @SerializedName("address")
    private String address;
    @SerializedName("image")
    private ServerImage image;
    @SerializedName("chat_id")
    private Long chatId;
    @SerializedName("profile_count")
    private Integer profileCount;
    /**
     * Primitive, so a response without "hidden" leaves false and absence looks like an explicit
     * false; searchable behaves the same way.
     */
    @SerializedName("hidden")
    private boolean hidden;
    /**
     * Boxed like profileCount, so outcastCount returns null when the key is missing, and unboxing
     * that into an int throws NullPointerException.
     */
    @SerializedName("outcast_count")
    private Integer outcastCount;
    @SerializedName("admin_profile_id")
    private Long adminProfileId;
    @SerializedName("base_color")
    private String baseColor;
    @SerializedName("public_link")
    private String publicLink;
    @SerializedName("searchable")
    private boolean searchable;
    @SerializedName("my_profile_id")
    private Long myProfileId;
    @SerializedName("hash")
    private String hash;

    public Long id() {
        return id;
    }

    public String name() {
        return name;
    }

    @SuppressWarnings("unused")
    public String lon() {
        return lon;
    }

    @SuppressWarnings("unused")
    public String lat() {
        return lat;
    }

    @SuppressWarnings("unused")
    public String address() {
        return address;
    }

    @SuppressWarnings("unused")
    public ServerImage image() {
        return image;
    }

    /**
     * Returns the field read from "profile_count"; the accessor name differs from both the JSON
     * key and setProfileCount, which writes the same field. It is null when the key was absent, so
     * unboxing into an int throws NullPointerException.
     */
    public Integer activeProfilesCount() {
        return profileCount;
    }

    @SuppressWarnings("unused")
    public Long chatId() {
        return chatId;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    @SuppressWarnings("unused")
    public Integer outcastCount() {
        return outcastCount;
    }

    public Long adminProfileId() {
        return adminProfileId;
    }

    public String baseColor() {
        return baseColor;
    }

    public String publicLink() {
        return publicLink;
    }

    public boolean isSearchable() {
        return searchable;
    }

    @SuppressWarnings("unused")
    public void setSearchable(boolean searchable) {
        this.searchable = searchable;
    }

    /**
     * Read from "my_profile_id" and kept separate from adminProfileId; nothing in this class
     * compares the two.
     */
    public Long myProfileId() {
        return myProfileId;
    }

    public String hash() {
        return hash;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setImage(ServerImage image) {
        this.image = image;
    }

    public void setChatId(Long chatId) {
        this.chatId = chatId;
    }

    public void setProfileCount(Integer profileCount) {
        this.profileCount = profileCount;
    }

    public void setOutcastCount(Integer outcastCount) {
        this.outcastCount = outcastCount;
    }

    public void setAdminProfileId(Long adminProfileId) {
        this.adminProfileId = adminProfileId;
    }

    public void setBaseColor(String baseColor) {
        this.baseColor = baseColor;
    }

    public void setPublicLink(String publicLink) {
        this.publicLink = publicLink;
    }

    public void setMyProfileId(Long myProfileId) {
        this.myProfileId = myProfileId;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
