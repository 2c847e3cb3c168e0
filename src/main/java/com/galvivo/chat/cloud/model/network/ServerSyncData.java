/*
 * Groups the settings object and badge list from one sync response; with no @SerializedName, Gson
 * matches the keys "settings" and "badges" and leaves null for an absent key, not an empty list.
 */
package com.galvivo.chat.cloud.model.network;

import java.util.List;

public class ServerSyncData {
    private ServerSettings settings;
    private List<ServerBadge> badges;

    public ServerSettings getSettings() {
        return settings;
    }

    public void setSettings(ServerSettings settings) {
        this.settings = settings;
    }

    public List<ServerBadge> getBadges() {
        return badges;
    }

    public void setBadges(List<ServerBadge> badges) {
        this.badges = badges;
    }
}
