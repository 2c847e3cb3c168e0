/*
 * Pairs a ServerContact with its ServerProfile under the JSON keys "contact" and "profile"; both
 * are fixed by the constructor and have no setters, so neither reference changes after
 * construction.
 */
package com.galvivo.chat.cloud.model.network;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ServerProfileContact {

    @SerializedName("contact")
    private final ServerContact contact;

    @SerializedName("profile")
    private final ServerProfile profile;

    public ServerProfileContact(ServerContact contact, ServerProfile profile) {
        this.contact = contact;
        this.profile = profile;
    }

    public ServerContact getContact() {
        return contact;
    }

    public ServerProfile getProfile() {
        return profile;
    }
}
