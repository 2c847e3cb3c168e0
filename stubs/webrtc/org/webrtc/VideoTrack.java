// Stand-in for Google WebRTC (org.webrtc, not served by any Maven registry): a plain media engine
// without native code, with only the members that the app calls.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/**
 * A track of a video source; the renderers added to it get no frames, as no media flows.
 */
public class VideoTrack {

    private final String id;
    private final VideoSource source;
    private final List<VideoRenderer> renderers = new ArrayList<>();

    VideoTrack(String id, VideoSource source) {
        this.id = id;
        this.source = source;
    }

    public String id() {
        return id;
    }

    public void addRenderer(VideoRenderer renderer) {
        renderers.add(renderer);
    }

    public void removeRenderer(VideoRenderer renderer) {
        renderers.remove(renderer);
    }
}
