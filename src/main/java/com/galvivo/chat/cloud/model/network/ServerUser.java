/*
 * Pairs an authentication token with the user's global profile, which Gson reads from the
 * "global_profile" key.
 */
package com.galvivo.chat.cloud.model.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServerUser {


    @Expose
    private String authToken;

    @SerializedName("global_profile")
    private ServerProfile globalServerProfile;

    public ServerProfile getGlobalServerProfile() {
        return globalServerProfile;
    }

    public void setGlobalServerProfile(ServerProfile globalServerProfile) {
        this.globalServerProfile = globalServerProfile;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

}
