package com.galvivo.chat.cloud.socket.webrtc;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

import timber.log.Timber;

/**
 * Session description observer that logs each step under its tag; subclasses override the steps
 * they continue from and call super.
 */
public class CustomSdpObserver implements SdpObserver {

    private final String logTag;

    public CustomSdpObserver(String logTag) {
        this.logTag = logTag;
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        Timber.d("%s onCreateSuccess: %s", logTag, sessionDescription.type);
    }

    @Override
    public void onSetSuccess() {
        Timber.d("%s onSetSuccess", logTag);
    }
}
