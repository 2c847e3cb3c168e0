/*
 * Gson model of the short chat form. It holds only the id, type, circle id, hash and a reduced
 * settings block, under the same JSON keys as ServerChat. Boxed fields stay null when the reply
 * omits the key.
 */
package com.galvivo.chat.cloud.model.network;

import com.google.gson.annotations.SerializedName;

/**
 * Short chat payload of the latest-posts list.
 */
public class ServerChatMini {

    @SerializedName("id") private Long id;
    @SerializedName("type") private String type;
    @SerializedName("circle_id") private Long circleId;
    @SerializedName("hash") private String hash;
    @SerializedName("params") private ServerChatMiniParamsPost params;

    public Long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public Long getCircleId() {
        return circleId;
    }

    public String getHash() {
        return hash;
    }

    public ServerChatMiniParamsPost getParams() {
        return params;
    }
}
