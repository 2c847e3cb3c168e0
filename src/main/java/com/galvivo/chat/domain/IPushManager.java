package com.galvivo.chat.domain;

import org.jetbrains.annotations.Nullable;

/**
 * Source of the device's push registration token.
 */
public interface IPushManager {

    @Nullable
    String getToken();
}
