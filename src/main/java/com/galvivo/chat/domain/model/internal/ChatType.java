/*
 * Distinguishes the two kinds of chat, posts and dialogs.
 */
package com.galvivo.chat.domain.model.internal;

public enum ChatType {
    POST,
    DIALOG
}
