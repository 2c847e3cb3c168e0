// Stand-in for Google WebRTC (org.webrtc, not served by any Maven registry): a plain media engine
// without native code, with only the members that the app calls.
package org.webrtc;

import android.content.Context;

import java.util.List;

/**
 * Hands out engine objects once initialize has stored options; here initialize only keeps them,
 * whereas WebRTC also loads its native library.
 */
public class PeerConnectionFactory {

    private static InitializationOptions initializationOptions;

    public PeerConnectionFactory(Options options) {
        if (initializationOptions == null) {
            throw new IllegalStateException("PeerConnectionFactory.initialize was not called");
        }
    }

    public static void initialize(InitializationOptions options) {
        initializationOptions = options;
    }

    public VideoSource createVideoSource(VideoCapturer capturer) {
        return new VideoSource(capturer);
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        return new VideoTrack(id, source);
    }

    public MediaStream createLocalMediaStream(String label) {
        return new MediaStream(label);
    }

    /**
     * The ICE servers and constraints are ignored here; WebRTC configures the connection from
     * them.
     */
    public PeerConnection createPeerConnection(List<PeerConnection.IceServer> iceServers,
                                               MediaConstraints constraints,
                                               PeerConnection.Observer observer) {
        return new PeerConnection(observer);
    }

    public static class Options {
    }

    public static class InitializationOptions {
        final Context context;
        final boolean enableVideoHwAcceleration;
        final boolean enableInternalTracer;

        private InitializationOptions(Context context, boolean enableVideoHwAcceleration, boolean enableInternalTracer) {
            this.context = context;
            this.enableVideoHwAcceleration = enableVideoHwAcceleration;
            this.enableInternalTracer = enableInternalTracer;
        }

        public static Builder builder(Context context) {
            return new Builder(context);
        }

        public static class Builder {
            private final Context context;
            private boolean enableVideoHwAcceleration;
            private boolean enableInternalTracer;

            Builder(Context context) {
                this.context = context;
            }

            public Builder setEnableVideoHwAcceleration(boolean enable) {
                this.enableVideoHwAcceleration = enable;
                return this;
            }

            public Builder setEnableInternalTracer(boolean enable) {
                this.enableInternalTracer = enable;
                return this;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(context, enableVideoHwAcceleration, enableInternalTracer);
            }
        }
    }
}
