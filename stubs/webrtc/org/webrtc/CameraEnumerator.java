// Stand-in for Google WebRTC (org.webrtc, not served by any Maven registry): a plain media engine
// without native code, with only the members that the app calls.
package org.webrtc;

public interface CameraEnumerator {
    String[] getDeviceNames();

    boolean isFrontFacing(String deviceName);

    VideoCapturer createCapturer(String deviceName, Object eventsHandler);
}
