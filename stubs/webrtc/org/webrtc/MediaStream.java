// Stand-in for Google WebRTC (org.webrtc, not served by any Maven registry): a plain media engine
// without native code, with only the members that the app calls.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaStream {

    public final List<VideoTrack> videoTracks = new ArrayList<>();
    private final String label;

    MediaStream(String label) {
        this.label = label;
    }

    public String label() {
        return label;
    }

    public boolean addTrack(VideoTrack track) {
        return track != null && videoTracks.add(track);
    }

    public void dispose() {
        videoTracks.clear();
    }
}
