/*
 * Static helper for EglBase.create(); its private constructor blocks instantiation.
 */
package com.galvivo.chat.cloud.socket.webrtc;

import org.webrtc.EglBase;

public final class EglBaseFactory {

    private EglBaseFactory() { }

    public static EglBase createEglBase() {
        return EglBase.create();
    }

}
