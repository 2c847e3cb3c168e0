package com.galvivo.chat.cloud.model.error;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of meta.error.items: the kind of failure and its message.
 */
public class ErrorItem {

    @SerializedName("type") private String type;
    @SerializedName("message") private String message;

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
