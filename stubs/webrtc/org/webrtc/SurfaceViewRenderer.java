// Stand-in for Google WebRTC (org.webrtc, not served by any Maven registry): a plain media engine
// without native code, with only the members that the app calls.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The view that shows a video track: a plain SurfaceView, as no frames are drawn.
 */
public class SurfaceViewRenderer extends SurfaceView {

    private EglBase.Context sharedContext;
    private boolean mirror;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EglBase.Context sharedContext, Object rendererEvents) {
        this.sharedContext = sharedContext;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    /**
     * Drops the context given to init; the view can be initialised again afterwards.
     */
    public void release() {
        this.sharedContext = null;
    }
}
