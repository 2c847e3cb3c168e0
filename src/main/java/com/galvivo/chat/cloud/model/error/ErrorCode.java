/*
 * Error kinds the server reports by name: Gson maps each JSON string to a constant through
 * @SerializedName, and each constant also carries that name and an integer code.
 */
package com.galvivo.chat.cloud.model.error;

import com.google.gson.annotations.SerializedName;

public enum ErrorCode {

    @SerializedName("NotEquals")
    NOT_EQUALS("NotEquals", 0),

    @SerializedName("UnknownPhoneProvider")
    UNKNOWN_PHONE_PROVIDER("UnknownPhoneProvider", 1),

    @SerializedName("TooManyAttempts")
    TOO_MANY_ATTEMPTS("TooManyAttempts", 2),

    @SerializedName("ApikeyNotFoundOrExpired")
    APIKEY_NOT_FOUND_OR_EXPIRED("ApikeyNotFoundOrExpired", 3),

    @SerializedName("InvalidDate")
    INVALID_DATE("InvalidDate", 4),

    @SerializedName("InvalidServerVersion")
    INVALID_SERVER_VERSION("InvalidServerVersion", 5),

    @SerializedName("NotFoundRelatedObject")
    NOT_FOUND_RELATED_OBJECT("NotFoundRelatedObject", 6),

    UNKNOWN("Unknown", 6);

    private final String value;
    private final int code;

    ErrorCode(String value, int code) {
        this.value = value;
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public int getCode() {
        return code;
    }
}
