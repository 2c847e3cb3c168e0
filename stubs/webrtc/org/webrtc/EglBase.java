// Stand-in for Google WebRTC (org.webrtc, not served by any Maven registry): a plain media engine
// without native code, with only the members that the app calls.
package org.webrtc;

public class EglBase {

    public interface Context {
    }

    private final Context eglBaseContext = new Context() { };

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return eglBaseContext;
    }

    /**
     * Nothing is held without a native context.
     */
    public void release() {
    }
}
