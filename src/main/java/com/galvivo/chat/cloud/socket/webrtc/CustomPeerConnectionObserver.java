package com.galvivo.chat.cloud.socket.webrtc;

import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;

import timber.log.Timber;

/**
 * Peer connection observer that logs each event under its tag; subclasses override the events
 * they handle and call super.
 */
public class CustomPeerConnectionObserver implements PeerConnection.Observer {

    private final String logTag;

    public CustomPeerConnectionObserver(String logTag) {
        this.logTag = logTag;
    }

    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        Timber.d("%s onIceCandidate: %s", logTag, iceCandidate);
    }

    @Override
    public void onAddStream(MediaStream mediaStream) {
        Timber.d("%s onAddStream: %s", logTag, mediaStream.label());
    }

    @Override
    public void onRemoveStream(MediaStream mediaStream) {
        Timber.d("%s onRemoveStream: %s", logTag, mediaStream.label());
    }
}
