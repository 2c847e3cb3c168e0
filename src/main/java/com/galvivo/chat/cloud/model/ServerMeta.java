package com.galvivo.chat.cloud.model;

import com.galvivo.chat.cloud.model.error.ErrorItem;
import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDateTime;

import java.util.List;

/**
 * "meta" block of every server reply: the server time, and on failure the error type and details.
 */
public class ServerMeta {

    @SerializedName("server_current_time") private LocalDateTime serverCurrentTime;
    @SerializedName("error_type") private String errorType;
    @SerializedName("error") private Error error;

    public LocalDateTime getServerCurrentTime() {
        return serverCurrentTime;
    }

    public String getErrorType() {
        return errorType;
    }

    public Error getError() {
        return error;
    }

    /**
     * A summary of the failure and the items that name each failed parameter.
     */
    public static class Error {

        @SerializedName("summary") private Summary summary;
        @SerializedName("items") private List<ErrorItem> items;

        public Summary getSummary() {
            return summary;
        }

        public List<ErrorItem> getItems() {
            return items;
        }

        public static class Summary {

            @SerializedName("type") private String type;
            @SerializedName("message") private String message;

            public String getType() {
                return type;
            }

            public String getMessage() {
                return message;
            }
        }
    }
}
