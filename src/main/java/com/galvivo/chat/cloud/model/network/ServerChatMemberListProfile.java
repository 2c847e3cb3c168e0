/*
 * One chat member as the server lists it: the member's role, mention text and dialog privacy
 * setting as plain strings, plus a minimal profile. Gson fills each field from its matching JSON
 * key, and the accessors just read or replace those values.
 */
package com.galvivo.chat.cloud.model.network;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("SpellCheckingInspection") public class ServerChatMemberListProfile {

    @SerializedName("role") private String role;
    @SerializedName("mention") private String mention;
    @SerializedName("dialog_privacy") private String dialogPrivacy;
    @SerializedName("profile_min") private ServerProfileMin profileMin;

    public String getRole() {
        return role;
    }

    public String getMention() {
        return mention;
    }

    public String getDialogPrivacy() {
        return dialogPrivacy;
    }

    public ServerProfileMin getProfileMin() {
        return profileMin;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setMention(String mention) {
        this.mention = mention;
    }

    public void setDialogPrivacy(String dialogPrivacy) {
        this.dialogPrivacy = dialogPrivacy;
    }

    public void setProfileMin(ServerProfileMin profileMin) {
        this.profileMin = profileMin;
    }
}
