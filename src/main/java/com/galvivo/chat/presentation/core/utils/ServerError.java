package com.galvivo.chat.presentation.core.utils;

/**
 * Error values that the server puts in a response's meta: the summary's type, and an item's type
 * and message.
 */
public enum ServerError {
    Complex("Complex", null),
    InvalidParam("InvalidParam", null),
    InvalidParamTooMany("InvalidParam", "TooManyAttempts");

    private final String type;
    private final String message;

    ServerError(String type, String message) {
        this.type = type;
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
