// Stand-in for Google WebRTC (org.webrtc, not served by any Maven registry): a plain media engine
// without native code, with only the members that the app calls.
package org.webrtc;

public class VideoRenderer {

    private final SurfaceViewRenderer target;

    public VideoRenderer(SurfaceViewRenderer target) {
        this.target = target;
    }
}
