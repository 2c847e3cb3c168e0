/*
 * Callback for a chosen chat; the parent chat id may be null.
 */
package com.galvivo.chat.presentation.main.view;

import org.jetbrains.annotations.Nullable;

public interface ChatSelectReceiver {

    void onChatSelect(long chatId, @Nullable Long parentChatId, String chatName);
}
